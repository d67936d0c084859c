/*
 * Keeps one static instance whose public field holds a shared Android Context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {
   @SuppressLint("StaticFieldLeak")
   public static final AppContextHolder INSTANCE = new AppContextHolder();
   public Context context;
}
