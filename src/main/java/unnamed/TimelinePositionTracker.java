/*
 * Tracks a window index and an anchor sequence number, kept in positionUs, across timeline
 * changes. It uses them to decide whether a playback event lies beyond that position. An ad anchor
 * period refines the check to the ad order within one period. resolveIndex must be called whenever
 * the timeline changes so that windowIndex stays valid for isWithinWindow.
 */
package unnamed;

public final class TimelinePositionTracker
{
    public boolean created;
    public boolean active;
    public final PlaybackSessionManager window;
    public final String periodId;
    public int windowIndex;
    public long positionUs;
    public MediaPeriodKey anchorPeriod;

    public TimelinePositionTracker(final PlaybackSessionManager window, final String periodId, final int windowIndex, final MediaPeriodKey anchorPeriod) {
        this.window = window;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        long positionUs;
        // positionUs holds the anchor's sequence number, or -1 when there is no anchor.
        if (anchorPeriod == null) {
            positionUs = -1L;
        }
        else {
            positionUs = anchorPeriod.sequenceNumber;
        }
        this.positionUs = positionUs;
        // The anchor period is kept only for ad periods, so the ad-ordering checks below run only
        // in that case.
        if (anchorPeriod != null && anchorPeriod.isAd()) {
            this.anchorPeriod = anchorPeriod;
        }
    }

    public final boolean isWithinWindow(final PlaybackEventInfo eventInfo) {
        final MediaPeriodKey periodKey = eventInfo.periodId;
        final MediaTimeline timeline = eventInfo.timeline;
        // An event with no period counts as beyond this tracker only when it belongs to another
        // window.
        if (periodKey == null) {
            if (this.windowIndex == eventInfo.windowIndex) {
                return false;
            }
        }
        else {
            // A tracker without a sequence number never counts a period-based event as beyond it.
            if (this.positionUs == -1L) {
                return false;
            }
            // A later sequence number always counts as beyond; an equal or earlier one needs an ad
            // anchor to decide.
            if (periodKey.sequenceNumber <= this.positionUs) {
                final MediaPeriodKey anchorPeriod = this.anchorPeriod;
                if (anchorPeriod == null) {
                    return false;
                }
                final int anchorAdGroup = anchorPeriod.adGroupIndex;
                final int periodIndex = timeline.getIndexOfPeriod(periodKey.periodUid);
                final int anchorPeriodIndex = timeline.getIndexOfPeriod(anchorPeriod.periodUid);
                // An event earlier than the ad anchor, by sequence or by period index, is not
                // beyond it.
                if (periodKey.sequenceNumber < anchorPeriod.sequenceNumber || periodIndex < anchorPeriodIndex) {
                    return false;
                }
                // A later period index counts as beyond. In the same period the ad positions are
                // compared.
                if (periodIndex <= anchorPeriodIndex) {
                    if (!periodKey.isAd()) {
                        final int nextAdGroup = periodKey.nextAdGroupIndex;
                        // A content event counts as beyond unless its next ad group is set and at
                        // or before the anchor's group, for example next group 2 with anchor group
                        // 3.
                        if (nextAdGroup != -1 && nextAdGroup <= anchorAdGroup) {
                            return false;
                        }
                    }
                    else {
                        final int adGroup = periodKey.adGroupIndex;
                        final int adIndex = periodKey.adIndexInGroup;
                        // An ad event counts as beyond only in a later group, or in the same group
                        // at a higher ad index: with the anchor at group 1, ad 0, the event at
                        // group 1, ad 1 counts.
                        if (adGroup <= anchorAdGroup && (adGroup != anchorAdGroup || adIndex <= anchorPeriod.adIndexInGroup)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Remaps windowIndex from the old timeline to the new one and returns false when the window or
     * the ad anchor is gone. Example: window 2 covers old periods 4 and 5; period 4 is missing
     * from the new timeline and period 5 sits in new window 1, so windowIndex becomes 1.
     */
    public final boolean resolveIndex(final MediaTimeline oldTimeline, final MediaTimeline newTimeline) {
        final int windowIndex = this.windowIndex;
        int resolvedIndex;
        if (windowIndex < oldTimeline.getWindowCount()) {
            final PlaybackSessionManager window = this.window;
            final WindowInfo windowInfo = window.timelineWindow;
            oldTimeline.getWindow(windowIndex, windowInfo);
            int periodIndex = windowInfo.firstPeriodIndex;
        search:
            while (true) {
                resolvedIndex = -1;
                if (periodIndex > windowInfo.lastPeriodIndex) {
                    break search;
                }
                final int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                if (newPeriodIndex != -1) {
                    resolvedIndex = newTimeline.getPeriod(newPeriodIndex, window.timelinePeriod, false).windowIndex;
                    break search;
                }
                ++periodIndex;
            }
        }
        else {
            // An index beyond the old timeline is kept as-is if the new timeline has that many
            // windows, otherwise it becomes -1.
            resolvedIndex = windowIndex;
            if (windowIndex >= newTimeline.getWindowCount()) {
                resolvedIndex = -1;
            }
        }
        // windowIndex is updated even when the result is -1.
        this.windowIndex = resolvedIndex;
        boolean found = false;
        if (resolvedIndex == -1) {
            return false;
        }
        final MediaPeriodKey anchorPeriod = this.anchorPeriod;
        if (anchorPeriod != null) {
            // An ad anchor whose period is missing from the new timeline makes the result false,
            // even though a window was found.
            if (newTimeline.getIndexOfPeriod(anchorPeriod.periodUid) == -1) {
                return found;
            }
        }
        found = true;
        return found;
    }
}
