/*
 * Forwards every overlay callback to overlayListener. Two of them also notify adListener's
 * listeners: zzbv sends the shared empty event, and zzby sends the error instance after
 * forwarding.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzo;

public final class OverlayListenerAdapter implements zzo {
    public final OverlayCallbacks overlayListener;
    public final ResultSink adListener;

    public OverlayListenerAdapter(OverlayCallbacks overlayListener, ResultSink adListener) {
        this.overlayListener = overlayListener;
        this.adListener = adListener;
    }

    @Override
    public final void zzbL() {
        overlayListener.zzbL();
    }

    @Override
    public final void zzbo() {
        overlayListener.zzbo();
    }

    @Override
    public final void zzbu() {
        overlayListener.zzbu();
    }

    @Override
    public final void zzbv() {
        overlayListener.zzbv();
        // Runs after overlayListener, so that listener always sees the event first.
        this.adListener.forEachListener(EmptyEvent.instance);
    }

    @Override
    public final void zzbx() {
        overlayListener.zzbx();
    }

    @Override
    public final void zzby(int code) {
        overlayListener.zzby(code);
        // The code reaches only overlayListener; adListener gets the same error event for any
        // value.
        this.adListener.forEachListener(DeferredTaskHandler.errorInstance);
    }
}
