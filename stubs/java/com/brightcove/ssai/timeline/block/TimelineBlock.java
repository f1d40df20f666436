// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// A stretch of the stitched timeline: an ad pod, or content between pods.
package com.brightcove.ssai.timeline.block;

import com.brightcove.ssai.ad.AdPod;

public class TimelineBlock {
    private final long startPosition;
    private final long endPosition;
    private final AdPod adPod;

    private TimelineBlock(long startPosition, long endPosition, AdPod adPod) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.adPod = adPod;
    }

    public static TimelineBlock ad(AdPod adPod) {
        return new TimelineBlock(adPod.getAbsoluteStartPosition(), adPod.getAbsoluteEndPosition(), adPod);
    }

    public static TimelineBlock content(long startPosition, long endPosition) {
        return new TimelineBlock(startPosition, endPosition, null);
    }

    public boolean isAd() {
        return adPod != null;
    }

    /** Null for a content block. */
    public AdPod getAdPod() {
        return adPod;
    }

    public boolean contains(long position) {
        return position >= startPosition && position <= endPosition;
    }
}
