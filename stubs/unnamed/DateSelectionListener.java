// Stand-in for Material's datepicker selection-changed listener.
package unnamed;

public interface DateSelectionListener<S> {
    void onSelectionChanged(S selection);
}
