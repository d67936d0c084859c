// Stand-in for the data transport's encoder of GlobalMetricsData.
package unnamed;

public final class GlobalMetricsEncoder implements ObjectWriter {
    public static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();
}
