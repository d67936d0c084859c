// Stand-in for androidx.recyclerview's PagerSnapHelper: a drag ends with the nearest item centred.
package androidx.recyclerview.widget;

public class PagerSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Only stored here; the library also hooks fling and scroll listeners that snap with
            // animation.
            recyclerView.snapHelper = this;
        }
    }
}
