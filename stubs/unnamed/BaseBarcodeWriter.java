// Stand-in for the barcode library's one-dimensional barcode writer base.
package unnamed;

public abstract class BaseBarcodeWriter {
}
