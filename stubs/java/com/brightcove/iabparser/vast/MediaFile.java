// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
package com.brightcove.iabparser.vast;

public class MediaFile {
    private final String type;
    private final String delivery;
    private final int width;
    private final int height;
    private final String text;

    public MediaFile(String type, String delivery, int width, int height, String text) {
        this.type = type;
        this.delivery = delivery;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public String getDelivery() {
        return delivery;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }
}
