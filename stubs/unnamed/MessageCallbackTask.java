// Stand-in for the logging library's task that hands a message to a callback
package unnamed;

public final class MessageCallbackTask implements Runnable {
    public final LogCallbacks.MessageCallback callback;
    public final String message;

    public MessageCallbackTask(LogCallbacks.MessageCallback callback, int kind, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onMessage(message);
    }
}
