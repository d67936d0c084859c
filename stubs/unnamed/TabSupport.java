// Stand-in for the ads SDK's custom-tab support check: true when some app offers a custom-tabs service.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class TabSupport {
    public static boolean isSupported(Context context) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }
}
