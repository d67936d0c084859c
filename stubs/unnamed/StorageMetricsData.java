// Stand-in for the data transport's storage metrics message of its client metrics.
package unnamed;

public abstract class StorageMetricsData {
}
