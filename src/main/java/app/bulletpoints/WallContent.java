/*
 * Holds a list of bullet points, with equality and hash decided by that list alone; the text form
 * also shows a fixed title string.
 */
package app.bulletpoints;

import java.util.List;

public final class WallContent {
    public final List bulletPoints;

    public WallContent(List bulletPoints) {
        this.bulletPoints = bulletPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WallContent)) return false;
        if (!bulletPoints.equals(((WallContent) obj).bulletPoints)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the list's hash, so instances with equal lists still hash
        // alike.
        return bulletPoints.hashCode() + 205878855;
    }

    @Override
    public final String toString() {
        return "WallContent(title=Register to\nContinue, bulletPoints=" + bulletPoints + ")";
    }
}
