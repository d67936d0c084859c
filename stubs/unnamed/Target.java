// Stand-in for a buffered target that can be flushed.
package unnamed;

public interface Target {
    void flush();
}
