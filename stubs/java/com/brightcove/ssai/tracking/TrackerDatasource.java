// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Where tracking beacons are sent.
package com.brightcove.ssai.tracking;

import com.brightcove.ssai.data.source.SSAICallback;

import java.util.List;

public interface TrackerDatasource {
    void track(List<TrackingEvent> trackingEvents, SSAICallback<List<TrackingEvent>> callback);
}
