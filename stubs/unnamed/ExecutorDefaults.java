// Stand-in for the ads SDK's default thread policy, privacy consent and light executor providers.
package unnamed;

public final class ExecutorDefaults {
    public static final ThreadPolicy THREAD_POLICY = new ThreadPolicy();
    public static final InjectProvider PRIVACY_CONSENT = new ConsentFactory();
    public static final ExecutorSource LIGHT_EXECUTOR = new ExecutorSource();

    private ExecutorDefaults() {
    }
}
