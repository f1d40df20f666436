// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// One beacon address to call, with the parsed element it came from and, for progress events, its
// offset into the ad in milliseconds.
package com.brightcove.ssai.tracking;

import java.net.URI;

public class TrackingEvent {
    private final URI uri;
    private final Object rawEvent;
    private final long offset;

    private TrackingEvent(URI uri, Object rawEvent, long offset) {
        this.uri = uri;
        this.rawEvent = rawEvent;
        this.offset = offset;
    }

    public static TrackingEvent create(URI uri, Object rawEvent) {
        return new TrackingEvent(uri, rawEvent, 0L);
    }

    public static TrackingEvent create(URI uri, Object rawEvent, long offset) {
        return new TrackingEvent(uri, rawEvent, offset);
    }

    public URI getUri() {
        return uri;
    }

    public Object getRawEvent() {
        return rawEvent;
    }

    public long getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return String.valueOf(uri);
    }
}
