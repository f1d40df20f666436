// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
package com.brightcove.iabparser.vast;

public class MediaFile {
    private final String text;

    public MediaFile(String type, String delivery, int width, int height, String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
