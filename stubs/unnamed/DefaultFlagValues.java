// Stand-in for a flags library's built-in default flag values; there is nothing to load.
package unnamed;

public class DefaultFlagValues implements FlagValues {
    @Override
    public void load() {
    }
}
