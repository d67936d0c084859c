// Stand-in for the Facebook SDK's FacebookSdk: the client token, the application id and context.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FacebookConfig {
    public static String clientToken;
    private static Context applicationContext;
    private static String applicationId;

    private FacebookConfig() {
    }

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext();
        try {
            ApplicationInfo info = applicationContext.getPackageManager().getApplicationInfo(
                    applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            // Reads only the application id, while the SDK also reads the client token from
            // metadata, so clientToken stays as callers set it.
            applicationId = info.metaData != null ? info.metaData.getString("com.facebook.sdk.ApplicationId") : null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static String getApplicationId() {
        return applicationId != null ? applicationId : "";
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new LoginException("The SDK has not been initialized, make sure to call FacebookConfig.initialize() first.");
        }
        return applicationContext;
    }
}
