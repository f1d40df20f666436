package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for generate all the possible trackingTriggers that are needed by default
 */
public class Triggers {

    private Triggers() {
    }

    /**
     * Generate a list with all the tracking triggers need by default.
     *
     * @param eventEmitter: The eventEmitter needed to emit tracking events.
     * @return The list of timedTrackingTriggers.
     */
    public static List<TimedTrackingTrigger> create(EventEmitter eventEmitter) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        final List<TimedTrackingTrigger> timedTrackingTriggers = new ArrayList<>();

        // TimedTracker runs triggers in this order. Within one tick, complete for the ending ad is
        // sent before impression and start of the next ad.
        timedTrackingTriggers.add(CompletedTrigger.create(eventEmitter));

        timedTrackingTriggers.add(ImpressionTrigger.create(eventEmitter));

        /** Creative tracking triggers
         *
         * */
        timedTrackingTriggers.add(DefaultQuartileTrigger.createCreativeViewTrigger(eventEmitter));
        timedTrackingTriggers.add(DefaultQuartileTrigger.createStartTrigger(eventEmitter));
        timedTrackingTriggers.add(DefaultQuartileTrigger.createFirstQuartileTrigger(eventEmitter));
        timedTrackingTriggers.add(DefaultQuartileTrigger.createMidpointTrigger(eventEmitter));
        timedTrackingTriggers.add(DefaultQuartileTrigger.createThirdQuartileTrigger(eventEmitter));
        timedTrackingTriggers.add(ProgressTrigger.create(eventEmitter));

        return timedTrackingTriggers;
    }

    /**
     * Helper method tha throws the event for the plugin to track.
     *
     * @param eventEmitter     Emitter for the event.
     * @param trackingEvents   List of tracking events to be sent.
     * @param ad               Details of the ad for which we are sending the tracking events.
     * @param pluginEventType  Type of the event for which we are sending the tracking events.
     */
    public static void emitTrackingEvent(EventEmitter eventEmitter,
                                         List<TrackingEvent> trackingEvents,
                                         Ad<?> ad,
                                         TrackingType pluginEventType) {
        // Listeners of "sendTrackingBeacon" read these exact keys. Renaming one breaks them.
        final Map<String, Object> properties = new HashMap<>();
        properties.put("vastTrackingEvents", trackingEvents);
        properties.put("vastTrackingType", pluginEventType);
        properties.put("ssaiAd", ad);
        eventEmitter.emit("sendTrackingBeacon", properties);
    }

    /**
     * Helper method that verifies whether a value is in between an interval.
     *
     * @param value         the value that we want to verify
     * @param greaterOrEqTo The value that the interval should be greater than or equal to.
     * @param lessTo        The value that the interval should be less to.
     * @return A boolean indicating if the value is in the interval or not.
     */
    public static boolean isValueInBetween(long value, long greaterOrEqTo, long lessTo) {
        // Half-open: isValueInBetween(10, 10, 20) is true, isValueInBetween(20, 10, 20) is false.
        // When greaterOrEqTo >= lessTo, as for a zero-length or backward tick, nothing matches.
        return greaterOrEqTo <= value && value < lessTo;
    }
}
