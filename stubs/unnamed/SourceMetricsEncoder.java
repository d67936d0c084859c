// Stand-in for the data transport's encoder of SourceMetricsData.
package unnamed;

public final class SourceMetricsEncoder implements ObjectWriter {
    public static final SourceMetricsEncoder INSTANCE = new SourceMetricsEncoder();
}
