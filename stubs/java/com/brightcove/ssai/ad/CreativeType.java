// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// One mapped linear or companion part of a creative, placed on the stitched timeline.
package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.List;

interface CreativeType<T> {
    long getAbsoluteEndPosition();

    long getAbsoluteStartPosition();

    CreativeClicks getCreativeClicks();

    long getDuration();

    T getRawValue();

    long getSkipOffset();

    List<TrackingEvent> getTrackingEventsForType(TrackingType type);

    Ad.Type getType();

    URI getUri();
}
