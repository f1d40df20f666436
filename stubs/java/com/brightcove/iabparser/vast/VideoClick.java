// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A <ClickThrough>, <ClickTracking> or <CustomClick> address.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class VideoClick {
    private final String id;
    private final String text;

    public VideoClick(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public URI getTextAsUri() {
        return Texts.toUri(text);
    }
}
