// Stand-in for a library setting holding a mode number.
package unnamed;

public final class ModeSetting {
    public final int mode;

    public ModeSetting(int mode) {
        this.mode = mode;
    }
}
