// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
package com.brightcove.iabparser.vast;

import java.util.List;

public class VideoClicks {
    private final VideoClick clickThrough;
    private final List<VideoClick> clickTracking;
    private final List<VideoClick> customClicks;

    public VideoClicks(VideoClick clickThrough, List<VideoClick> clickTracking, List<VideoClick> customClicks) {
        this.clickThrough = clickThrough;
        this.clickTracking = clickTracking;
        this.customClicks = customClicks;
    }

    public VideoClick getClickThrough() {
        return clickThrough;
    }

    public List<VideoClick> getClickTracking() {
        return clickTracking;
    }

    public List<VideoClick> getCustomClicks() {
        return customClicks;
    }
}
