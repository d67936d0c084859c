// Stand-in for the page indicator library's AnimationController.
package com.rd.animation.controller;

import com.rd.draw.data.Indicator;

public class AnimationController {
    public AnimationController(Indicator indicator, ValueController.UpdateListener listener) {
    }
}
