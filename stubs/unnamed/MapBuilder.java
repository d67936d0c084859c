// Stand-in for the Kotlin collections' MapBuilder: a map that can be frozen read-only.
package unnamed;

public class MapBuilder {
    public boolean readOnly;

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
