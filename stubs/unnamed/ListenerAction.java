// Stand-in for the ads SDK's action applied to each registered listener.
package unnamed;

public interface ListenerAction {
    void invoke(Object listener);
}
