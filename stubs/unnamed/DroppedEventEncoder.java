// Stand-in for the data transport's encoder of DroppedEventData.
package unnamed;

public final class DroppedEventEncoder implements ObjectWriter {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
}
