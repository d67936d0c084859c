// Stand-in for a library option holding a mode number.
package unnamed;

public final class ModeOption {
    public final int mode;

    public ModeOption(int mode) {
        this.mode = mode;
    }
}
