// Stand-in for the animation library's JSON reader; Options is built from the key names to select from.
package unnamed;

public final class JsonReader {
    public static final class Options {
        /**
         * Drops the names; the animation library's Options keeps them for matching.
         */
        private Options(String[] names) {
        }

        public static Options of(String... names) {
            return new Options(names.clone());
        }
    }
}
