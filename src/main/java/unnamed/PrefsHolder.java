/*
 * A static holder: every class reads the same preferences, editor and two SMS settings through
 * these shared fields.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app's preferences store, opened by MyApplication at start.
 */
public final class PrefsHolder {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static int forceSms;
    public static int smsActivationType;
}
