// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class Impression {
    private final String text;

    public Impression(String id, String text) {
        this.text = text;
    }

    /** Null when the text is not a usable URI. */
    public URI getTextAsUri() {
        return Texts.toUri(text);
    }
}
