// Stand-in for the animation library's JSON reader; a is its set of key names to select from.
package unnamed;

public final class mu0 {
    public static final class a {
        public final String[] names;

        private a(String[] names) {
            this.names = names;
        }

        public static a a(String... names) {
            return new a(names.clone());
        }
    }
}
