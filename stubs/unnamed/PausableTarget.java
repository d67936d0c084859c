// Stand-in for a library object that can be paused.
package unnamed;

public interface PausableTarget {
    void pause();
}
