// Stand-in for the ads SDK's default status handler.
package unnamed;

public final class StatusDefaults {
    public static final StatusHandler STATUS_HANDLER = new StatusHandler();

}
