// Stand-in for the media player's dispatcher of DRM session events to listeners, for one period.
package unnamed;

import java.util.List;

public class DrmEventDispatcher {
    public final List listeners;

    public DrmEventDispatcher(List listeners, MediaPeriodId periodKey) {
        // Drops periodKey, which ExoPlayer's dispatcher keeps for the events it sends.
        this.listeners = listeners;
    }
}
