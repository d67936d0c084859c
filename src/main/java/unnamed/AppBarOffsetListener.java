/*
 * AppBarLayout calls this as it scrolls. Offset 0 means fully expanded, and any collapse gives a
 * negative offset.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Allows pull-to-refresh on the home tab only while its header is fully expanded.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final DirectoryFragment fragment;

    public AppBarOffsetListener(DirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // For example, an offset of -40 disables the refresh layout until the header is back at 0.
        fragment.refreshEnabled = verticalOffset == 0;
        fragment.refreshLayout.setEnabled(fragment.refreshEnabled);
    }
}
