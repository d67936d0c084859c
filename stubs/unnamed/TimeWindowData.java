// Stand-in for the data transport's time window message of its client metrics.
package unnamed;

public abstract class TimeWindowData {
}
