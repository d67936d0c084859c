/*
 * Clears only the light-status-bar flag through its mask and leaves the other appearance bits
 * unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
   public static void setLightStatusBar(final WindowInsetsController controller) {
      controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
   }
}
