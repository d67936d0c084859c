// Stand-in for the data transport's encoder of StorageMetricsData.
package unnamed;

public final class StorageMetricsEncoder implements ObjectWriter {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
}
