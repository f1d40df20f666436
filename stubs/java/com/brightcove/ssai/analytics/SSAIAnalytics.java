// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Describes an ad pod for analytics records sent with ad events.
package com.brightcove.ssai.analytics;

import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;

import java.util.HashMap;
import java.util.Map;

public class SSAIAnalytics {
    private final String videoId;

    public SSAIAnalytics(String videoId) {
        this.videoId = videoId;
    }

    public Map<String, Object> getAdPodInsight(String eventName, AdPod adPod) {
        Map<String, Object> insight = new HashMap<>();
        insight.put("event", eventName);
        insight.put("video", videoId);
        insight.put("ad_pod_start", adPod.getAbsoluteStartPosition());
        insight.put("ad_pod_duration", adPod.getDuration());
        insight.put("ad_break_count", adPod.getAdBreakList().size());
        int ads = 0;
        for (AdBreak adBreak : adPod.getAdBreakList()) {
            ads += adBreak.getAds().size();
        }
        insight.put("ad_count", ads);
        return insight;
    }
}
