package unnamed;

/**
 * Internal holder for information associated with a media period in the queue.
 */
public final class PeriodQueueEntry {

    public final PeriodQueue owner;
    // Immutable properties of the period holder.
    public final String periodId;

    public int windowIndex;
    public long requestSequenceNumber;
    public PeriodRequest pendingRequest;

    public boolean isSkipped;
    public boolean isForward;

    public PeriodQueueEntry(
            PeriodQueue owner,
            String periodId,
            int windowIndex,
            PeriodRequest pendingRequest
    ) {
        this.owner = owner;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        // Holds the request's sequence number, not a time; -1 means there is no pending request,
        // and needsReload then only reloads for a null key.
        this.requestSequenceNumber = pendingRequest == null ? -1 : pendingRequest.sequenceNumber;

        // Only grouped requests are kept, so pendingRequest stays null for ungrouped ones and
        // needsReload skips its group comparison.
        if (pendingRequest != null && pendingRequest.isGrouped()) {
            this.pendingRequest = pendingRequest;
        }
    }

    /**
     * Decides whether a new period needs a reload. It reloads only when the new key lies later in
     * sequence, period order or group than this entry's request.
     */
    public final boolean needsReload(EventInfo newPeriodInfo) {
        MediaPeriodId newPeriodKey = newPeriodInfo.periodKey;
        // Without a key, only a change of window forces a reload.
        if (newPeriodKey == null) {
            return windowIndex != newPeriodInfo.windowIndex;
        }
        if (requestSequenceNumber == -1) {
            return false;
        } else if (newPeriodKey.sequenceNumber > requestSequenceNumber) {
            return true;
        }
        MediaPeriodId oldPeriodKey = pendingRequest;
        if (oldPeriodKey == null) {
            return false;
        }
        Timeline timeline = newPeriodInfo.timeline;
        int newIndex = timeline.indexOfPeriod(newPeriodKey.uid);
        int oldIndex = timeline.indexOfPeriod(oldPeriodKey.uid);
        // A new key that is earlier in sequence or period order never causes a reload.
        if (newPeriodKey.sequenceNumber >= oldPeriodKey.sequenceNumber && newIndex >= oldIndex) {
            if (newIndex > oldIndex) {
                return true;
            } else {
                if (newPeriodKey.isGrouped()) {
                    if (newPeriodKey.groupIndex == oldPeriodKey.groupIndex) {
                        return newPeriodKey.indexInGroup > oldPeriodKey.indexInGroup;
                    }
                    return newPeriodKey.groupIndex > oldPeriodKey.groupIndex;
                } else {
                    // A key with no next group (-1) always reloads; otherwise it reloads only when
                    // its next group is past the old one.
                    return newPeriodKey.nextGroupIndex == -1 || newPeriodKey.nextGroupIndex > oldPeriodKey.groupIndex;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Maps windowIndex from the old timeline to the new one and stores the result, which is -1
     * when the window is gone. Returns false on -1, or when the pending request's period is
     * missing from the new timeline.
     */
    public final boolean resolvePeriodIndex(Timeline oldTimeline, Timeline newTimeline) {
        int newPeriodIndex = windowIndex;
        int periodIndex = newPeriodIndex;
        if (newPeriodIndex < oldTimeline.windowCount()) {
            oldTimeline.fillWindow(newPeriodIndex, owner.window, 0L);
            // Stays unset unless one of the window's periods still exists in the new timeline.
            periodIndex = -1;

            // The first of the window's periods found in the new timeline gives the new window
            // index.
            for(int i = owner.window.firstPeriodIndex; i <= owner.window.lastPeriodIndex; ++i) {
                int newIndex;
                if ((newIndex = newTimeline.indexOfPeriod(oldTimeline.periodUidAt(i))) != -1) {
                    newPeriodIndex = newTimeline.fillPeriod(newIndex, owner.period, false).windowIndex;
                    periodIndex = newPeriodIndex;
                    break;
                }
            }
        } else if (newPeriodIndex >= newTimeline.windowCount()) {
            periodIndex = -1;
        }
        windowIndex = periodIndex;
        if (periodIndex == -1) {
            return false;
        } else  if (pendingRequest == null) {
            return true;
        } else {
            return newTimeline.indexOfPeriod(pendingRequest.uid) != -1;
        }
    }
}
