// Stand-in for a library callback that pauses the object it is given.
package unnamed;

public interface PauseHandler {
    void onPause(Object target);
}
