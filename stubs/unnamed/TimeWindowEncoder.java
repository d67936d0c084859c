// Stand-in for the data transport's encoder of TimeWindowData.
package unnamed;

public final class TimeWindowEncoder implements ObjectWriter {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
}
