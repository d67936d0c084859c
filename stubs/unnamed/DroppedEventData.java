// Stand-in for the data transport's dropped events message of its client metrics.
package unnamed;

public abstract class DroppedEventData {
}
