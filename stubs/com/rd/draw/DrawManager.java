// Stand-in for the page indicator library's DrawManager: its indicator and the controller holding the value to draw.
package com.rd.draw;

import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

public class DrawManager {
    public Indicator indicator;
    public final DrawController controller = new DrawController();

    public static final class DrawController {
        public Value value;
    }
}
