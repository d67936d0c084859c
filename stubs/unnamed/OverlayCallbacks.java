// Stand-in for the ads SDK's overlay listener that OverlayListenerAdapter forwards to.
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzo;

public interface OverlayCallbacks extends zzo {
}
