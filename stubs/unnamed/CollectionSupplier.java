// Stand-in for the collections library's supplier of the per-key value collections of a multimap.
package unnamed;

public interface CollectionSupplier extends Supplier {
}
