package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

/**
 * Timed tracking trigger class containing the necessary information in order to calculate if a
 * tracking event needs to be fired in a time slot
 */
class DefaultQuartileTrigger implements TimedTrackingTrigger {

    private final EventEmitter mEventEmitter;
    private final TrackingType mTrackingType;
    /**
     * Fraction of the ad duration at which the event fires. It is 0 for creativeView and start, so
     * both fire on the same tick.
     */
    private final double mPercentage;

    private DefaultQuartileTrigger(EventEmitter eventEmitter, TrackingType trackingType, double percentage) {
        mEventEmitter = eventEmitter;
        mTrackingType = trackingType;
        mPercentage = percentage;
    }

    // region Public methods

    /**
     * This method will generate the trigger te emit creativeView tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit creativeView tracking events.
     * @return The instance of this trigger class.
     */
    public static DefaultQuartileTrigger createCreativeViewTrigger(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        return new DefaultQuartileTrigger(eventEmitter, TrackingType.CREATIVE_VIEW, 0f);
    }

    /**
     * This method will generate the trigger te emit first quartile tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit first quartile tracking events.
     * @return The instance of this trigger class.
     */
    public static DefaultQuartileTrigger createFirstQuartileTrigger(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        return new DefaultQuartileTrigger(eventEmitter, TrackingType.FIRST_QUARTILE, 0.25f);
    }

    /**
     * This method will generate the trigger te emit midpoint tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit midpoint tracking events.
     * @return The instance of this trigger class.
     */
    public static DefaultQuartileTrigger createMidpointTrigger(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        return new DefaultQuartileTrigger(eventEmitter, TrackingType.MIDPOINT, 0.5f);
    }

    /**
     * This method will generate the trigger te emit start tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit start tracking events.
     * @return The instance of this trigger class.
     */
    public static DefaultQuartileTrigger createStartTrigger(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        return new DefaultQuartileTrigger(eventEmitter, TrackingType.START, 0f);
    }

    /**
     * This method will generate the trigger te emit thirdQuartile tracking events.
     *
     * @param eventEmitter The eventEmitter needed to emit thirdQuartile tracking events.
     * @return The instance of this trigger class.
     */
    public static DefaultQuartileTrigger createThirdQuartileTrigger(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        return new DefaultQuartileTrigger(eventEmitter, TrackingType.THIRD_QUARTILE, 0.75f);
    }

    private List<TrackingEvent> onEventTriggered(Ad<?> ad) {
        final List<TrackingEvent> trackingEvents =
                ad.getCreativeTrackingEvents(mTrackingType, Ad.Type.LINEAR);
        Triggers.emitTrackingEvent(mEventEmitter, trackingEvents, ad, mTrackingType);

        return trackingEvents;
    }

    /**
     * This method will return the list of the tracking url according the slot in parameter
     * if any can be triggered or an empty list if no tracking needs to be triggered for the
     * time range in parameter.
     *
     * @param startPosition the start position of the slot in the timeline
     * @param endPosition   the end position of the slot in the timeline
     * @return the list of the tracking url if any needs to be triggered or an empty list
     */
    @Override
    public List<TrackingEvent> getTriggeredTrackingEvent(Timeline timelineSlot, long startPosition, long endPosition) {
        // The block and ad are taken at the end position, so only the ad the playhead is now in is
        // checked.
        final TimelineBlock block = timelineSlot.getTimelineBlockAt(endPosition);
        if (block != null && block.isAd()) {
            final Ad<?> ad = block.getAdPod().getAdAt(endPosition);

            if (ad != null && ad.isLinear()) {

                final long adStartPositionInTimeline = ad.getAbsoluteStartPosition();
                // The offset is relative to the ad start. A duration of 30000 at 0.25 gives 7500.
                final long triggeringPositionInAd = Math.round(ad.getDuration() * mPercentage);
                // The tick window is shifted into ad-relative coordinates and checked half-open.
                // With percentage 0 this needs start <= ad start < end. A tick that begins inside
                // the ad past the point, as after a seek, never fires it. Each point fires only on
                // the tick that crosses it.
                final boolean positionBetweenAd =
                        Triggers.isValueInBetween(triggeringPositionInAd,
                                startPosition - adStartPositionInTimeline,
                                endPosition - adStartPositionInTimeline);

                if (positionBetweenAd) {
                    return onEventTriggered(ad);
                }
            }
        }
        return Collections.emptyList();
    }

    // endregion
}
