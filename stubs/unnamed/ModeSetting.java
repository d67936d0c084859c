// Stand-in for a library setting built from a mode number.
package unnamed;

public final class ModeSetting {
    public ModeSetting(int mode) {
    }
}
