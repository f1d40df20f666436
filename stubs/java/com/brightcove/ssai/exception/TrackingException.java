// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
package com.brightcove.ssai.exception;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

public class TrackingException extends Exception {
    private final List<TrackingEvent> failedTrackingEvents;

    public TrackingException(String message, List<TrackingEvent> failedTrackingEvents) {
        super(message);
        this.failedTrackingEvents = Collections.unmodifiableList(failedTrackingEvents);
    }

    public List<TrackingEvent> getFailedTrackingEvents() {
        return failedTrackingEvents;
    }
}
