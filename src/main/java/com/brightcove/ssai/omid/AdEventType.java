/*
 * Maps ad tracking types onto measurement event types, each constant carrying the camel-case event
 * name as its key.
 */
package com.brightcove.ssai.omid;

import com.brightcove.ssai.ad.TrackingType;

public enum AdEventType {
    IMPRESSION("impression"),
    LOADED("loaded"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    PAUSE("pause"),
    RESUME("resume"),
    BUFFER_START("bufferStart"),
    BUFFER_FINISH("bufferFinish"),
    SKIPPED("skipped"),
    VOLUME_CHANGE("volumeChange"),
    PLAYER_STATE_CHANGE("playerStateChange"),
    AD_USER_INTERACTION("adUserInteraction"),
    ;

    public final String key;

    AdEventType(String key) {
        this.key = key;
    }

    /**
     * Click tracking becomes a user interaction, SKIP becomes SKIPPED, and both fullscreen and
     * exit-fullscreen collapse to one player-state change. Any other tracking type returns null,
     * so callers must check. IMPRESSION, LOADED, buffer and volume events are never produced here,
     * and a null argument throws NullPointerException from the switch.
     */
    public static AdEventType of(TrackingType type) {
        switch (type) {
            case CLICK_TRACKING:
                return AD_USER_INTERACTION;
            case START:
                return START;
            case FIRST_QUARTILE:
                return FIRST_QUARTILE;
            case MIDPOINT:
                return MIDPOINT;
            case THIRD_QUARTILE:
                return THIRD_QUARTILE;
            case COMPLETE:
                return COMPLETE;
            case PAUSE:
                return PAUSE;
            case RESUME:
                return RESUME;
            case SKIP:
                return SKIPPED;
            case FULLSCREEN:
            case EXIT_FULLSCREEN:
                return PLAYER_STATE_CHANGE;
        }

        return null;
    }
}
