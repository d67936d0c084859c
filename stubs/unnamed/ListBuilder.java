// Stand-in for the Kotlin collections' ListBuilder: a list that can be frozen read-only.
package unnamed;

public class ListBuilder {
    public ListBuilder backing;
    public boolean readOnly;

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
