// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Filler shown where a break has no ad: a linear stretch of the timeline with no tracking.
package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

class SlateAd implements Ad<Object> {
    private final long start;
    private final long end;

    SlateAd(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override public long getAbsoluteEndPosition() { return end; }
    @Override public long getAbsoluteStartPosition() { return start; }
    @Override public String getAdSystem() { return ""; }
    @Override public int getCompanionCount() { return 0; }
    @Override public Category getCategory() { return Category.SLATE; }
    @Override public String getCreativeAdId() { return ""; }
    @Override public CreativeClicks getCreativeClicks() { return null; }
    @Override public String getCreativeId() { return ""; }
    @Override public List<TrackingEvent> getCreativeTrackingEvents(com.brightcove.ssai.ad.TrackingType type, Type creativeType) { return Collections.emptyList(); }
    @Override public long getDuration() { return end - start; }
    @Override public String getId() { return ""; }
    @Override public Object getRawAd() { return null; }
    @Override public Object getRawCompanion() { return null; }
    @Override public Object getRawCreative() { return null; }
    @Override public long getSkipOffset() { return AD_NON_SKIPPABLE_OFFSET_VALUE; }
    @Override public String getTitle() { return "slate"; }
    @Override public List<TrackingEvent> getTrackingEvents(TrackingType type) { return Collections.emptyList(); }
    @Override public boolean hasCompanions() { return false; }
    @Override public boolean isLinear() { return true; }
}
