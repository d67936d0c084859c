// Stand-in for the ads SDK's runnable that hands a value to its owner on another thread (kind selects the owner's step).
package unnamed;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object owner, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
