/*
 * Tracks one period key for DefaultPlaybackSessionManager: its id, its window, the sequence number
 * of the request that created it and, for ads only, that request. needsReload decides whether a
 * new period event lies past this entry. resolvePeriodIndex remaps the window when the timeline
 * changes. resolvePeriodIndex fills the owner's shared window and period objects, so it depends on
 * nothing else using them during the call.
 */
package unnamed;

/**
 * Internal holder for information associated with a media period in the queue.
 */
public final class PeriodQueueEntry {

    public final DefaultPlaybackSessionManager owner;
    // Immutable properties of the period holder.
    public final String periodId;

    public int windowIndex;
    public long requestSequenceNumber;
    public PeriodRequest pendingRequest;

    public boolean isSkipped;
    public boolean isForward;

    public PeriodQueueEntry(
            DefaultPlaybackSessionManager owner,
            String periodId,
            int windowIndex,
            PeriodRequest pendingRequest
    ) {
        this.owner = owner;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        // -1 when there is no request; needsReload then returns false for any event that has a
        // period key.
        this.requestSequenceNumber = pendingRequest == null ? -1 : pendingRequest.windowSequenceNumber;

        // Only ad requests are kept, so pendingRequest stays null for content periods.
        if (pendingRequest != null && pendingRequest.isAd()) {
            this.pendingRequest = pendingRequest;
        }
    }

    /**
     * Returns true when the event's period comes after this entry: with requestSequenceNumber 4,
     * an event with sequence number 5 returns true at once.
     */
    public final boolean needsReload(EventInfo newPeriodInfo) {
        MediaPeriodId newPeriodKey = newPeriodInfo.mediaPeriodId;
        if (newPeriodKey == null) {
            // An event without a period key is compared by window index alone.
            return windowIndex != newPeriodInfo.windowIndex;
        }
        if (requestSequenceNumber == -1) {
            return false;
        } else if (newPeriodKey.windowSequenceNumber > requestSequenceNumber) {
            return true;
        }
        MediaPeriodId oldPeriodKey = pendingRequest;
        if (oldPeriodKey == null) {
            return false;
        }
        Timeline timeline = newPeriodInfo.timeline;
        int newIndex = timeline.getIndexOfPeriod(newPeriodKey.periodUid);
        int oldIndex = timeline.getIndexOfPeriod(oldPeriodKey.periodUid);
        // Needs both a sequence number and a period index at least equal to those of the stored ad
        // request; a later period index alone is enough to return true.
        if (newPeriodKey.windowSequenceNumber >= oldPeriodKey.windowSequenceNumber && newIndex >= oldIndex) {
            if (newIndex > oldIndex) {
                return true;
            } else {
                if (newPeriodKey.isAd()) {
                    if (newPeriodKey.adGroupIndex == oldPeriodKey.adGroupIndex) {
                        // Within one ad group, a later ad wins: old group 1 ad 0 against new group
                        // 1 ad 2 gives true.
                        return newPeriodKey.adIndexInAdGroup > oldPeriodKey.adIndexInAdGroup;
                    }
                    return newPeriodKey.adGroupIndex > oldPeriodKey.adGroupIndex;
                } else {
                    // New content is later when it has no next ad group (-1) or its next group
                    // comes after the old ad's group: old group 1 and next group 2 give true.
                    return newPeriodKey.nextAdGroupIndex == -1 || newPeriodKey.nextAdGroupIndex > oldPeriodKey.adGroupIndex;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Moves windowIndex from the old timeline to the new one and returns false once this entry no
     * longer exists there.
     */
    public final boolean resolvePeriodIndex(Timeline oldTimeline, Timeline newTimeline) {
        int newPeriodIndex = windowIndex;
        int periodIndex = newPeriodIndex;
        // If the window existed before, its periods are searched in the new timeline, and the
        // first match's window becomes the new index: old window 2 covers periods 5 to 6, period 6
        // is found in the new timeline inside window 1, so the index becomes 1.
        if (newPeriodIndex < oldTimeline.getWindowCount()) {
            oldTimeline.getWindow(newPeriodIndex, owner.window, 0L);
            // Stays unset unless one of the window's periods still exists in the new timeline.
            periodIndex = -1;

            for(int i = owner.window.firstPeriodIndex; i <= owner.window.lastPeriodIndex; ++i) {
                int newIndex;
                if ((newIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i))) != -1) {
                    newPeriodIndex = newTimeline.getPeriod(newIndex, owner.period, false).windowIndex;
                    periodIndex = newPeriodIndex;
                    break;
                }
            }
        } else if (newPeriodIndex >= newTimeline.getWindowCount()) {
            // An index that was past the old timeline stays as it is if the new timeline reaches
            // it, and becomes -1 otherwise.
            periodIndex = -1;
        }
        // Overwritten even with -1, so a lost entry keeps no stale window.
        windowIndex = periodIndex;
        if (periodIndex == -1) {
            return false;
        } else  if (pendingRequest == null) {
            return true;
        } else {
            // An ad entry also needs its ad period to still exist.
            return newTimeline.getIndexOfPeriod(pendingRequest.periodUid) != -1;
        }
    }
}
