// Stand-in for the data transport's log source metrics message of its client metrics.
package unnamed;

public abstract class SourceMetricsData {
}
