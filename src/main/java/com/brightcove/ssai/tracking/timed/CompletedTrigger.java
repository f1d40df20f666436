/*
 * Decides, for each playback step from a start to an end position, whether the ad being played has
 * just completed, and if so emits and returns its complete beacons. The ad is found at the step's
 * start position. It counts as completed when its absolute end lies in the half-open range [start,
 * end), when its end equals end exactly, or when a static timeline has been played to its total
 * length. Firing reads the ad's linear COMPLETE creative events, passes them to
 * Triggers.emitTrackingEvent and returns them; every other case returns an empty list.
 */
package com.brightcove.ssai.tracking.timed;

import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

/**
 * Trigger that emits complete tracking events when watching a video.
 */
class CompletedTrigger implements TimedTrackingTrigger {

    private static final String TAG = CompletedTrigger.class.getSimpleName();

    private final EventEmitter mEventEmitter;

    private CompletedTrigger(EventEmitter eventEmitter) {
        mEventEmitter = eventEmitter;
    }

    /**
     * This method will generate the trigger te emit complete tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit complete tracking events.
     * @return The instance of this trigger class.
     */
    public static CompletedTrigger create(EventEmitter eventEmitter) {
        return new CompletedTrigger(eventEmitter);
    }

    /**
     * True only for a static timeline once position reaches or passes its total length; a dynamic
     * timeline in that state only logs a warning and returns false.
     */
    private boolean isEndOfLastPostRoll(Timeline timeline, long position) {
        boolean isTimelineStatic = timeline.getType() == Timeline.Type.STATIC;
        long totalLength = timeline.getTotalLength();
        boolean currentPositionEndTimeline = position >= totalLength;

        if (!isTimelineStatic && currentPositionEndTimeline) {
            Log.w(TAG, "We entered in an odd dynamic timeline state." +
                    "Timeline total length is " + totalLength +
                    " and the current playhead position is " + position);
        }

        // For a static timeline we only have to check that the current time is at the end of the timeline
        return isTimelineStatic && currentPositionEndTimeline;
    }

    private List<TrackingEvent> onEventTriggered(Ad<?> ad) {
        final List<TrackingEvent> trackingEvents =
                ad.getCreativeTrackingEvents(TrackingType.COMPLETE, Ad.Type.LINEAR);
        Triggers.emitTrackingEvent(mEventEmitter, trackingEvents, ad, TrackingType.COMPLETE);

        return trackingEvents;
    }

    @Override
    public List<TrackingEvent> getTriggeredTrackingEvent(Timeline timelineSlot, long startPosition, long endPosition) {
        // A step with no movement, such as a repeated tick at the same position, never fires.
        if (startPosition != endPosition) {
            // Looked up by the start position so the ad being left is still found when the step
            // ends past it.
            final TimelineBlock block = timelineSlot.getTimelineBlockAt(startPosition);

            if (block != null && block.isAd()) {
                final Ad<?> ad = block.getAdPod().getAdAt(startPosition);

                if (ad != null) {
                    final long adPodEndPosition = ad.getAbsoluteEndPosition();
                    boolean startEndpositionBetweenAdEndpoint = Triggers.isValueInBetween(adPodEndPosition, startPosition, endPosition);
                    // Needed because the range check above excludes its upper bound: for an ad
                    // ending at 30000, a step from 29500 to 30000 matches only here, while 29500
                    // to 30500 matches the range.
                    final boolean exactMatch = isExactlyEndOfAd(adPodEndPosition, endPosition);

                    if (startEndpositionBetweenAdEndpoint || exactMatch || isEndOfLastPostRoll(timelineSlot, endPosition)) {
                        return onEventTriggered(ad);
                    }
                }
            }
        }
        return Collections.emptyList();
    }

    private boolean isExactlyEndOfAd(long adPosAPosition, long endPosition) {
        return endPosition == adPosAPosition;
    }

}
