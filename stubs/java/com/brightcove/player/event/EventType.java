// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventType), not the real SDK.
// The event type names this stand-in emits or listens for, and the names of the event properties it uses
// (the app uses the same strings).
package com.brightcove.player.event;

public final class EventType {
    public static final String PLAY = "play";
    public static final String DID_PLAY = "didPlay";
    public static final String PAUSE = "pause";
    public static final String DID_PAUSE = "didPause";
    public static final String SEEK_TO = "seekTo";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String STOP = "stop";
    public static final String DID_STOP = "didStop";
    public static final String PROGRESS = "progress";
    public static final String COMPLETED = "completed";
    public static final String ERROR = "error";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String SET_VOLUME = "setVolume";
    public static final String ADD_ANALYTICS_BASE_PARAMS = "addAnalyticsBaseParams";

    public static final String PLAYHEAD_POSITION = "playheadPosition";
    public static final String PLAYHEAD_POSITION_LONG = "playheadPositionLong";
    public static final String DURATION = "duration";
    public static final String SEEK_POSITION = "seekPosition";
    public static final String VIDEO = "video";
    public static final String VOLUME = "volume";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
}
