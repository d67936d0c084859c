// Stand-in for a library option built from a mode number.
package unnamed;

public final class ModeOption {
    public ModeOption(int mode) {
    }
}
