// Stand-in for the media player's dispatcher of media source events to listeners, for one period.
package unnamed;

import java.util.List;

public class SourceEventDispatcher {
    public final List listeners;

    public SourceEventDispatcher(List listeners, MediaPeriodId periodKey) {
        this.listeners = listeners;
    }
}
