// Stand-in for Tink's AesCmacParameters: key size, tag size and variant.
package unnamed;

public class CmacParameters extends KeyParameters {
    public int keySize;
    public int tagSize;
    public CmacVariant variant;
}
