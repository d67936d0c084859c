// Stand-in for the code shrinker's outlined helper methods that several files call.
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
