// Stand-in for the data transport's global metrics message of its client metrics.
package unnamed;

public abstract class GlobalMetricsData {
}
