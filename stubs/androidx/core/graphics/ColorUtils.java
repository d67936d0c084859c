// Stand-in for androidx core's ColorUtils: the per-thread XYZ scratch array, alpha setting and colour compositing.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    /**
     * The array is public and never filled here; androidx keeps it private and allocates it on
     * first use.
     */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Source-over compositing of foreground on background.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int alpha = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        return Color.argb(alpha, compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) {
            return 0;
        }
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}
