// Stand-in for the ads SDK's default clock and signal-stage providers.
package unnamed;

public final class SdkDefaults {
    public static final ClockSource CLOCK = new ClockSource();
    public static final InjectProvider SIGNAL_STAGE = new StageMapFactory();

}
