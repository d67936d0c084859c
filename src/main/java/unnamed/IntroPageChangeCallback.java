/*
 * Keeps the intro indicator in step with the pager. The constructor sizes the indicator and
 * selects the current page, and each page change moves the selection.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.yemendirectory.activities.IntroActivity;

/**
 * Keeps the intro's page indicator on the page shown.
 */
public class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity activity;

    public IntroPageChangeCallback(IntroActivity activity) {
        // The activity's indicator, adapter and pager must all exist before this is constructed,
        // since the constructor reads all three.
        this.activity = activity;
        activity.contentIndicator.setCount(activity.pagerAdapter.getItemCount());
        activity.contentIndicator.setSelection(activity.contentPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        activity.contentIndicator.setSelection(position);
    }
}
