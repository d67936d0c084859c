package com.rd;

import com.cache.PageIndicatorView;
import unnamed.AnimationController;
import unnamed.IndicatorDrawer;
import unnamed.IndicatorState;
import unnamed.IndicatorValue;
import unnamed.ValueNotifier;

public final class a implements ValueNotifier.Listener {
    public final a_2 listener;
    public final IndicatorDrawer drawer;
    public final AnimationController animationController;

    public interface a_2 {

    }

    public a(a_2 listener) {
        this.listener = listener;
        drawer = new IndicatorDrawer();
        // The state is created before the controller is built, so the controller and later calls
        // to a() share one IndicatorState instance.
        if (drawer.state == null) {
            drawer.state = new IndicatorState();
        }
        animationController = new AnimationController(drawer.state, this);
    }

    /**
     * Creates the drawer's state on first use. Repeated calls return the same object while it
     * stays set.
     */
    public final IndicatorState a() {
        if (drawer.state == null) {
            drawer.state = new IndicatorState();
        }
        return drawer.state;
    }

    public final void b(IndicatorValue value) {
        drawer.controller.value = value;
        // A null listener skips the redraw. A non-null listener must be a PageIndicatorView, or
        // the cast throws ClassCastException.
        if (listener != null) {
            ((PageIndicatorView) listener).invalidate();
        }
    }
}
