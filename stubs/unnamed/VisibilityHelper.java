// Stand-in for the view visibility helper; Listener hears when a view is laid out visible.
package unnamed;

import android.view.View;

public final class VisibilityHelper {
    public interface Listener {
        void onVisible(View view);
    }
}
