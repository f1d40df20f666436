package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Timed tracking trigger class containing the necessary information in order to calculate if a
 * tracking event needs to be fired in a time slot
 */
class ProgressTrigger implements TimedTrackingTrigger {

    private final EventEmitter mEventEmitter;

    private ProgressTrigger(EventEmitter eventEmitter) {
        mEventEmitter = eventEmitter;
    }

    /**
     * This method will generate the trigger te emit progress tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit progress tracking events.
     * @return The instance of this trigger class.
     */
    public static ProgressTrigger create(EventEmitter eventEmitter) {
        return new ProgressTrigger(eventEmitter);
    }

    private List<TrackingEvent> onEventTriggered(List<TrackingEvent> trackingEvents, Ad<?> ad) {
        Triggers.emitTrackingEvent(mEventEmitter, trackingEvents, ad, TrackingType.PROGRESS);
        return trackingEvents;
    }

    @Override
    public List<TrackingEvent> getTriggeredTrackingEvent(Timeline timelineSlot, long startPosition, long endPosition) {
        final TimelineBlock block = timelineSlot.getTimelineBlockAt(endPosition);

        if (block != null && block.isAd()) {
            final Ad<?> ad = block.getAdPod().getAdAt(endPosition);

            if (ad != null && ad.isLinear()) {
                final List<TrackingEvent> ssaiEventList =
                        ad.getCreativeTrackingEvents(TrackingType.PROGRESS, Ad.Type.LINEAR);

                // The list is created only when an offset matches. When none matches, an empty
                // list is returned and nothing is emitted.
                List<TrackingEvent> triggeredSSAIEvents = null;
                for (final TrackingEvent event : ssaiEventList) {
                    // Progress offsets are relative to the ad start. An ad at 60000 with offset
                    // 5000 fires when 65000 lies in [start, end). Several offsets crossed in one
                    // tick go out together in a single beacon.
                    final long absoluteAdEventOffset = ad.getAbsoluteStartPosition() + event.getOffset();
                    final boolean positionBetweenAd = Triggers.isValueInBetween(absoluteAdEventOffset, startPosition, endPosition);
                    if (positionBetweenAd) {
                        if (triggeredSSAIEvents == null) {
                            triggeredSSAIEvents = new ArrayList<>();
                        }
                        triggeredSSAIEvents.add(event);
                    }
                }

                if (triggeredSSAIEvents == null) {
                    return Collections.emptyList();
                }

                return onEventTriggered(triggeredSSAIEvents, ad);
            }
        }
        return Collections.emptyList();
    }
}
