package unnamed;

/**
 * The member's session and the ad counter, kept in the app's preferences.
 */
public final class AdCounter {
    public static String getDeviceId() {
        return PrefsHolder.preferences.getString("user_device_id", "");
    }
}
