// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// The VAST creative tracking events, by their VAST names.
package com.brightcove.ssai.ad;

public enum TrackingType {
    CREATIVE_VIEW("creativeView"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    REWIND("rewind"),
    SKIP("skip"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    CLOSE_LINEAR("closeLinear"),
    PROGRESS("progress"),
    CLICK_TRACKING("clickTracking"),
    UNSUPPORTED("");

    private final String value;

    TrackingType(String value) {
        this.value = value;
    }

    public static TrackingType fromValue(String value) {
        for (TrackingType t : values()) {
            if (t != UNSUPPORTED && t.value.equalsIgnoreCase(value)) {
                return t;
            }
        }
        return UNSUPPORTED;
    }
}
