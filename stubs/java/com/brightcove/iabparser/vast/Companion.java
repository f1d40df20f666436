// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A <Companion> of <CompanionAds>: resource, tracking and click-through.
package com.brightcove.iabparser.vast;

import java.util.List;

public class Companion {
    private final String id;
    private final String staticResource;
    private final List<Tracking> trackingEvents;
    private final String clickThrough;

    public Companion(String id, int width, int height, String staticResource, List<Tracking> trackingEvents, String clickThrough) {
        this.id = id;
        this.staticResource = staticResource;
        this.trackingEvents = trackingEvents;
        this.clickThrough = clickThrough;
    }

    public String getId() {
        return id;
    }

    public String getStaticResource() {
        return staticResource;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
