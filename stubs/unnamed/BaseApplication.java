// Stand-in for the support library's application base class (MultiDexApplication): a plain Application.
package unnamed;

import android.app.Application;

/**
 * There is no attachBaseContext override, so MultiDex.install is never called here, unlike
 * MultiDexApplication.
 */
public class BaseApplication extends Application {
}
