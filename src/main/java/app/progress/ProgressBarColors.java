/*
 * Immutable pair of colour values, background and progress, packed in longs. Equality compares
 * them with ColorValue.sameColor rather than raw ==.
 */
package app.progress;

import graphics.ColorValue;

public final class ProgressBarColors {
    public final long backgroundColor;
    public final long progressColor;

    public ProgressBarColors(long backgroundColor, long progressColor) {
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarColors)) {
            return false;
        }
        ProgressBarColors other2 = (ProgressBarColors) other;
        // The check stops at the first colour that does not match.
        if (!ColorValue.sameColor(this.backgroundColor, other2.backgroundColor)) {
            return false;
        }
        if (!ColorValue.sameColor(this.progressColor, other2.progressColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the hash is 31 times the background hash plus the
        // progress hash, with int overflow wrapping around.
        int backgroundHash = Long.hashCode(this.backgroundColor) * 31;
        int defaultValue = ColorValue.defaultValue;
        return Long.hashCode(this.progressColor) + backgroundHash;
    }

    @Override
    public final String toString() {
        // Each colour is formatted with ColorValue.format before being joined into the label text.
        return com.brightcove.player.a_2.k("ProgressBarStyle(backgroundColor=", ColorValue.format(this.backgroundColor), ", progressColor=", ColorValue.format(this.progressColor), ")");
    }
}
