// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Decides which tracking events a playhead move from startPosition to endPosition fires.
package com.brightcove.ssai.tracking.timed;

import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

public interface TimedTrackingTrigger {
    List<TrackingEvent> getTriggeredTrackingEvent(Timeline timeline, long startPosition, long endPosition);
}
