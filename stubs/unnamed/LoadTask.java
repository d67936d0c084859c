// Stand-in for the media player's running load of a loader.
package unnamed;

public class LoadTask {
    public void cancel(boolean released) {
    }
}
