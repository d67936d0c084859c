// Stand-in for androidx.recyclerview's pager snap helper (callers' names kept: r, a = attach to a list): a drag ends with the nearest item centred.
package androidx.recyclerview.widget;

public class r {
    public void a(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.snapHelper = this;
        }
    }
}
