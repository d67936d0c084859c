// Stand-in for Tink's AesCmacParameters: key size, tag size and variant.
package unnamed;

public class AesCmacParameters extends Parameters {
    public int keySize;
    public int tagSize;
    public Variant variant;

    /** The output prefix kind of an AES-CMAC key. */
    public static final class Variant {
        public static final Variant TINK = new Variant("TINK");
        public static final Variant CRUNCHY = new Variant("CRUNCHY");
        public static final Variant LEGACY = new Variant("LEGACY");
        public static final Variant NO_PREFIX = new Variant("NO_PREFIX");

        public final String name;

        /**
         * This constructor is public here, whereas Tink keeps it private.
         */
        public Variant(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
