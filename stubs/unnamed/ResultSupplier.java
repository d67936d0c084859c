// Stand-in for the ads SDK's supplier of a setting's value.
package unnamed;

public interface ResultSupplier {
    Object get();
}
