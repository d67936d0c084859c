// Stand-in for the image library's view target: a loaded resource is handed to setResource for the view.
package unnamed;

import android.view.View;

public abstract class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public abstract void setResource(Object resource);
}
