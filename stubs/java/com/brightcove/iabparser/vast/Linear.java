// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A <Linear> creative: duration, skip offset, tracking, clicks and media files.
package com.brightcove.iabparser.vast;

import java.util.List;

public class Linear {
    private final String duration;
    private final String skipOffset;
    private final List<Tracking> trackingEvents;
    private final VideoClicks videoClicks;
    private final List<MediaFile> mediaFiles;

    public Linear(String duration, String skipOffset, List<Tracking> trackingEvents, VideoClicks videoClicks, List<MediaFile> mediaFiles) {
        this.duration = duration;
        this.skipOffset = skipOffset;
        this.trackingEvents = trackingEvents;
        this.videoClicks = videoClicks;
        this.mediaFiles = mediaFiles;
    }

    public long getDurationMs() {
        return Texts.parseTimeMs(duration);
    }

    public String getSkipOffset() {
        return skipOffset;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }
}
