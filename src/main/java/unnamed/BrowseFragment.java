/*
 * Keeps one child page in the browse container. It fills the container once at creation for the
 * strip's current tab, then again each time a tab selection ends. The child fragment manager holds
 * the pages, so each replace removes the page shown before.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.R;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

/**
 * The main screen's browse tab: events, jobs and offers, one at a time under a tab strip.
 */
public class BrowseFragment extends Fragment implements NavigationTabStrip.OnTabStripSelectedIndexListener {

    public View rootView;
    public NavigationTabStrip tabStrip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_browse, container, false);
        tabStrip = rootView.findViewById(R.id.fragment_browse_tab);
        tabStrip.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.the_sans_bold));
        tabStrip.setOnTabStripSelectedIndexListener(this);
        // Fills the container for the tab the strip starts on, before any tab is picked.
        showPage(tabStrip.getTabIndex());
        return rootView;
    }

    /**
     * Puts the list of the tab at index in the container: 0 events, 1 jobs, 2 offers of all places.
     */
    public final void showPage(int index) {
        Bundle args = new Bundle();
        args.putBoolean("fromMain", true);
        // Only the jobs and offers pages get these arguments; the events page is created without
        // any.
        args.putBoolean("type", false);
        Fragment page;
        if (index == 0) {
            page = new EventsFragment();
        } else if (index == 1) {
            page = new JobsFragment();
            page.setArguments(args);
        } else {
            // Any index above 1 falls through to the offers page.
            page = new OfferListFragment();
            page.setArguments(args);
        }
        // The page is tagged with its tab index as text, e.g. "1" for jobs.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_browse_container, page, String.valueOf(index))
                .commit();
    }

    @Override
    public void onStartTabSelected(int index) {
    }

    @Override
    public void onEndTabSelected(int index) {
        // The page switches when the selection ends; the start callback does nothing.
        showPage(index);
    }
}
