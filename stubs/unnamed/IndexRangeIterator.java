// Stand-in for the collections library's indexed iterator over a range [index, end) of a source.
package unnamed;

public class IndexRangeIterator extends IndexedIterator {
    public Source source;
    public int index;
    public int end;

    @Override
    public boolean hasNext() {
        return index < end;
    }

    public interface Source {
        Object elementAt(int index);
    }
}
