// Stand-in for a flags library's set of flag values; load reads them in.
package unnamed;

public interface FlagValues {
    void load();
}
