/*
 * Immutable pairing of a ParamSpec with its row and column position.
 */
package unnamed;

public final class IndexedSpec {
    public final int columnIndex;
    public final int rowIndex;
    public final ParamSpec spec;

    /**
     * Arguments come in row-then-column order, unlike the field declarations.
     */
    public IndexedSpec(int rowIndex, int columnIndex, ParamSpec paramSpec) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.spec = paramSpec;
    }
}
