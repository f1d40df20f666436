// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A <Tracking event="..." offset="..."> address.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class Tracking {
    private final String event;
    private final String offset;
    private final String text;

    public Tracking(String event, String offset, String text) {
        this.event = event;
        this.offset = offset;
        this.text = text;
    }

    public String getEvent() {
        return event;
    }

    public String getOffset() {
        return offset;
    }

    public URI getTextAsUri() {
        return Texts.toUri(text);
    }
}
