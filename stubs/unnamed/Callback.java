// Stand-in for the ads SDK's one-argument callback applied to each listener.
package unnamed;

public interface Callback {
    void accept(Object listener);
}
