// Stand-in for the ads SDK's runnable that hands a value to its owner on another thread (kind selects the owner's step).
package unnamed;

public class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public DispatchRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
