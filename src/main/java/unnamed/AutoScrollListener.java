/*
 * Pages the home fragment's banner slider forward on each AutoScroller tick.
 */
package unnamed;

/**
 * Moves the home banner to its next page on each tick, back to the first after the last.
 */
public final class AutoScrollListener implements AutoScroller.Listener {

    public final DirectoryFragment fragment;

    public AutoScrollListener(DirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick() {
        int count = fragment.sliderAdapter.getItemCount();
        // An empty slider is skipped so the modulo never divides by zero; with 3 pages, page 2
        // wraps to 0.
        if (count > 0) {
            fragment.sliderPager.setCurrentItem((fragment.sliderPager.getCurrentItem() + 1) % count);
        }
    }
}
