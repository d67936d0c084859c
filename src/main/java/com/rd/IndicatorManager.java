/*
 * Ties a DrawManager's Indicator state to an AnimationController. The constructor makes sure the
 * drawer holds an Indicator, then hands that same object to the controller, with this manager
 * passed as its update listener. Each animation value passed to onValueUpdated is stored on the
 * drawer, and the listener view is asked to redraw.
 */
package com.rd;

import com.rd.animation.controller.AnimationController;
import com.rd.animation.controller.ValueController;
import com.rd.animation.data.Value;
import com.rd.draw.DrawManager;
import com.rd.draw.data.Indicator;

public final class IndicatorManager implements ValueController.UpdateListener {
    public final Listener listener;
    public final DrawManager drawer;
    public final AnimationController animationController;

    /**
     * Declares no methods; it only types the constructor argument, which onValueUpdated casts to
     * PageIndicatorView.
     */
    public interface Listener {

    }

    public IndicatorManager(Listener listener) {
        this.listener = listener;
        drawer = new DrawManager();
        // The state is created before the controller is built, so the controller and later calls
        // to indicator() share one Indicator instance.
        if (drawer.indicator == null) {
            drawer.indicator = new Indicator();
        }
        animationController = new AnimationController(drawer.indicator, this);
    }

    /**
     * Creates the drawer's indicator on first use. Repeated calls return the same object while it
     * stays set.
     */
    public final Indicator indicator() {
        if (drawer.indicator == null) {
            drawer.indicator = new Indicator();
        }
        return drawer.indicator;
    }

    /**
     * The value is stored on the drawer's controller before the redraw is requested, so a draw
     * that follows sees the new value.
     */
    public final void onValueUpdated(Value value) {
        drawer.controller.value = value;
        // A null listener skips the redraw. A non-null listener must be a PageIndicatorView, or
        // the cast throws ClassCastException.
        if (listener != null) {
            ((PageIndicatorView) listener).invalidate();
        }
    }
}
