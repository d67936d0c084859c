// Stand-in for the logging library's task that hands a message to a callback (kind tells the task's role).
package unnamed;

public final class ng0 implements Runnable {
    public final bs.a callback;
    public final int kind;
    public final String message;

    public ng0(bs.a callback, int kind, String message) {
        this.callback = callback;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        callback.a(message);
    }
}
