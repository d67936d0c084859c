// Stand-in for the page indicator library's ValueController; UpdateListener receives new animation values.
package com.rd.animation.controller;

import com.rd.animation.data.Value;

public final class ValueController {
    public interface UpdateListener {
        void onValueUpdated(Value value);
    }
}
