// Stand-in for the logging library's callback type that receives posted messages.
package unnamed;

public final class LogCallbacks {
    private LogCallbacks() {
    }

    public interface MessageCallback {
        void onMessage(String message);
    }
}
