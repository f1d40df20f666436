/*
 * Pairs a show name with its list of seasons. Equality, hash and text are all built from both
 * fields.
 */
package app.preview;

import java.util.ArrayList;

public final class SeasonInfo {
    public final String showName;
    public final ArrayList seasons;

    public SeasonInfo(String source, ArrayList target) {
        this.showName = source;
        this.seasons = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SeasonInfo)) return false;
        return showName.equals(((SeasonInfo) obj).showName) &&
               seasons.equals(((SeasonInfo) obj).seasons);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 so that order matters when the two hashes combine. A null name or list
        // makes equals and hashCode throw NullPointerException.
        return 31 * showName.hashCode() + seasons.hashCode();
    }

    @Override
    public final String toString() {
        return "SeasonInfo(showName=" + showName + ", seasons=" + seasons + ')';
    }
}
