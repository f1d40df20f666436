// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
package com.brightcove.ssai.tracking;

public class TrackingConfig {
    private boolean timedTrackingEventsEnabled;

    public boolean isTimedTrackingEventsEnabled() {
        return timedTrackingEventsEnabled;
    }
}
