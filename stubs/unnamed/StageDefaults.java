// Stand-in for the ads SDK's default renderer-stage provider and signal handler.
package unnamed;

public final class StageDefaults {
    public static final InjectProvider RENDERER_STAGE = new StageMapFactory();
    public static final SignalHandler SIGNAL_HANDLER = new SignalHandler();

}
