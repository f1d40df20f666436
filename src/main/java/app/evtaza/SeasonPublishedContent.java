/*
 * Value holder for a single season number. Equality and hashing depend only on that int, and
 * toString gives a readable form.
 */
package app.evtaza;

import util.Strings;

public final class SeasonPublishedContent {
    public final int seasonNumber;

    public SeasonPublishedContent(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonPublishedContent)) {
            return false;
        }
        return this.seasonNumber == ((SeasonPublishedContent) other).seasonNumber;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal season numbers give equal hashes, so season 3 hashes to 3.
        return Integer.hashCode(this.seasonNumber);
    }

    @Override
    public final String toString() {
        return Strings.appendAndFinish(new StringBuilder("OnVideoSeasonPublishedContent(seasonNumber="), this.seasonNumber, ")");
    }
}
