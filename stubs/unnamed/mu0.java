// Stand-in for the animation library's JSON reader; a is built from the key names to select from.
package unnamed;

public final class mu0 {
    public static final class a {
        private a(String[] names) {
        }

        public static a a(String... names) {
            return new a(names.clone());
        }
    }
}
