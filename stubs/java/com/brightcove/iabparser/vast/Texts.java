// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// Shared conversions of VAST text values.
package com.brightcove.iabparser.vast;

import java.net.URI;

public final class Texts {
    static URI toUri(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            URI uri = new URI(text.trim());
            return uri.getScheme() == null ? null : uri;
        } catch (Exception e) {
            return null;
        }
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds; -1 if the text is not a time. */
    public static long parseTimeMs(String text) {
        if (text == null) {
            return -1L;
        }
        String[] parts = text.trim().split(":");
        if (parts.length != 3) {
            return -1L;
        }
        try {
            long hours = Long.parseLong(parts[0]);
            long minutes = Long.parseLong(parts[1]);
            double seconds = Double.parseDouble(parts[2]);
            return hours * 3_600_000L + minutes * 60_000L + Math.round(seconds * 1000.0);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
