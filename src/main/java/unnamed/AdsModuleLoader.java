/*
 * Loads the Google Mobile Ads dynamite module, preferring the remote copy, and turns a class
 * instantiated from it into a proxy through the caller's callback. Every failure on the way,
 * including one thrown by the callback, is wrapped in AdsLoadException.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

public final class AdsModuleLoader {
  public static Object createProxy(Context context, String className, ProxyCallback creator)
      throws AdsLoadException {
    try {
      DynamiteModule module = loadAdsModule(context);
      IBinder binder = module.instantiate(className);
      return creator.create(binder);
    } catch (Exception e) {
      throw new AdsLoadException(e);
    }
  }

  public static DynamiteModule loadAdsModule(Context context) throws AdsLoadException {
    try {
      return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
    } catch (Exception e) {
      throw new AdsLoadException(e);
    }
  }
}
