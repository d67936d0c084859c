package unnamed;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

public final class AdsModuleLoader {
  /**
   * Any failure, including one thrown by the creator, comes out as AdsLoadException, so callers
   * handle one exception type.
   */
  public static Object createProxy(Context context, String className, ProxyCallback creator)
      throws AdsLoadException {
    try {
      DynamiteModule module;
      IBinder binder;
      Object result;
      module = loadAdsModule(context);
      binder = module.instantiate(className);
      result = creator.create(binder);
      return result;
    } catch (Exception e) {
      throw new AdsLoadException(e);
    }
  }

  public static DynamiteModule loadAdsModule(Context context) throws AdsLoadException {
    try {
      DynamiteModule result;
      // The module is looked up by its package name string.
      result = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
      return result;
    } catch (Exception e) {
      throw new AdsLoadException(e);
    }
  }
}
