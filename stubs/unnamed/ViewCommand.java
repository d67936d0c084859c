// Stand-in for androidx core's accessibility view command: performs an action on a view.
package unnamed;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
