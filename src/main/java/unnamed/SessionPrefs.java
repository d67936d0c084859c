/*
 * Thin static accessors over the preferences and editor held by PrefsHolder, which must be set up
 * before any call. Missing keys read as an empty string, false or 0; each setter writes at once
 * with commit, which blocks until the value is saved.
 */
package unnamed;

/**
 * The member's session and the ad counter, kept in the app's preferences.
 */
public final class SessionPrefs {
    public static String getDeviceId() {
        return PrefsHolder.preferences.getString("user_device_id", "");
    }

    public static String getToken() {
        return PrefsHolder.preferences.getString("token", "");
    }

    public static void setToken(String token) {
        PrefsHolder.editor.putString("token", token).commit();
    }

    public static void setLoginType(boolean loginType) {
        PrefsHolder.editor.putBoolean("user_login_type", loginType).commit();
    }

    public static void setRegisteredUser(boolean registered) {
        PrefsHolder.editor.putBoolean("registered_user", registered).commit();
    }

    /**
     * Reads the key that setRegisteredUser writes, so it stays false until a true value is stored.
     */
    public static boolean isLoggedIn() {
        return PrefsHolder.preferences.getBoolean("registered_user", false);
    }

    public static String getUserName() {
        return PrefsHolder.preferences.getString("user_name", "");
    }

    public static String getUserPhone() {
        return PrefsHolder.preferences.getString("user_phone", "");
    }

    public static String getUserPic() {
        return PrefsHolder.preferences.getString("user_picture", "");
    }

    /**
     * Reads 0 when nothing has been stored; setCount overwrites it with whatever value the caller
     * passes.
     */
    public static int getCount() {
        return PrefsHolder.preferences.getInt("ad_count", 0);
    }

    public static void setCount(int count) {
        PrefsHolder.editor.putInt("ad_count", count).commit();
    }
}
