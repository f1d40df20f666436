package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Timed tracking trigger class containing the necessary information in order to calculate if a
 * tracking event needs to be fired in a time slot
 */
class ImpressionTrigger implements TimedTrackingTrigger {

    private final EventEmitter mEventEmitter;

    private ImpressionTrigger(EventEmitter eventEmitter) {
        mEventEmitter = eventEmitter;
    }

    /**
     * This method will generate the trigger te emit impression tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit impression tracking events.
     * @return The instance of this trigger class.
     */
    public static ImpressionTrigger create(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        return new ImpressionTrigger(eventEmitter);
    }

    private List<TrackingEvent> onEventTriggered(Ad<?> ad) {
        // This uses the ad-level impression events, not creative events. Each one is emitted
        // separately as "sendImpression" with its raw event under "impression", not as a tracking
        // beacon.
        final List<TrackingEvent> ssaiEventList = ad.getTrackingEvents(Ad.TrackingType.IMPRESSION);
        for (final TrackingEvent event : ssaiEventList) {
            final Map<String, Object> properties = new HashMap<>();
            properties.put("impression", event.getRawEvent());
            mEventEmitter.emit("sendImpression", properties);
        }
        return ssaiEventList;
    }

    @Override
    public List<TrackingEvent> getTriggeredTrackingEvent(Timeline timelineSlot, long startPosition, long endPosition) {
        final TimelineBlock block = timelineSlot.getTimelineBlockAt(endPosition);

        if (block != null && block.isAd()) {
            // The ad is resolved through the ad break at the end position.
            final AdBreak adBreak = block.getAdPod().getAdBreakAt(endPosition);

            if (adBreak != null) {
                final Ad<?> ad = adBreak.getAdAt(endPosition);
                if (ad != null) {
                    // Fires only when the ad's absolute start lies in [start, end), so one
                    // impression per crossing. Non-linear ads are skipped.
                    final boolean positionBetweenAd = Triggers.isValueInBetween(ad.getAbsoluteStartPosition(),
                            startPosition,
                            endPosition);
                    if (positionBetweenAd && ad.isLinear()) {
                        return onEventTriggered(ad);
                    }
                }
            }
        }
        return Collections.emptyList();
    }
}
