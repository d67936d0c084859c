// Stand-in for the logging library's task that hands a message to a callback
package unnamed;

public final class ng0 implements Runnable {
    public final bs.a callback;
    public final String message;

    public ng0(bs.a callback, int kind, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.a(message);
    }
}
