// Stand-in for the listener told when the app moves to or from the foreground.
package unnamed;

public interface ForegroundListener {
    void onForegroundChanged(boolean inForeground);
}
