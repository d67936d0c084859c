// Stand-in for the keyboard-visibility library's layout watcher: tells its listener when the soft keyboard opens or closes.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final VisibilityListener listener;
    private final Rect visible = new Rect();
    private boolean open;

    public KeyboardVisibilityWatcher(View rootView, VisibilityListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        // The window shrinks by the keyboard's height; more than 15% of the screen counts as open.
        boolean nowOpen = screenHeight > 0 && screenHeight - visible.height() > screenHeight * 0.15;
        if (nowOpen != open) {
            open = nowOpen;
            listener.onVisibilityChanged(nowOpen);
        }
    }

    /** Hears the keyboard open (true) or close (false). */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isOpen);
    }
}
