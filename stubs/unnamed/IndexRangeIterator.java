// Stand-in for the collections library's indexed iterator over a range [index, end) of a source.
package unnamed;

public class IndexRangeIterator extends IndexedIterator {
    public final Source source;
    public int index;
    public final int end;

    public IndexRangeIterator(Source source, int index, int end) {
        this.source = source;
        this.index = index;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    public interface Source {
        Object elementAt(int index);
    }
}
