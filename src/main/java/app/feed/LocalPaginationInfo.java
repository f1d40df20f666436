/*
 * Holds how many teasers a reel has in total and how many are shown, with value equality over
 * those two counts; hasMoreTeasers is derived once in the constructor.
 */
package app.feed;

import text.Strings;

public final class LocalPaginationInfo {
    public final int totalTeaserCount;
    public final int shownTeaserCount;
    public final boolean hasMoreTeasers;

    public LocalPaginationInfo(int i, int i2) {
        this.totalTeaserCount = i;
        this.shownTeaserCount = i2;
        // For example, 10 total and 6 shown gives true; 4 total and 6 shown gives false, as does 6
        // and 6.
        this.hasMoreTeasers = i2 < i;
    }

    /**
     * Only the two counts feed the hash, as total times 31 plus shown, matching equals; the
     * derived flag adds nothing.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.totalTeaserCount);
        return Integer.hashCode(this.shownTeaserCount) + (hashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalPaginationInfo(totalTeaserCount=");
        sb.append(this.totalTeaserCount);
        sb.append(", shownTeaserCount=");
        return Strings.appendAndBuild(sb, this.shownTeaserCount, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalPaginationInfo)) {
            return false;
        }
        LocalPaginationInfo localPaginationInfo = (LocalPaginationInfo) obj;
        return this.totalTeaserCount == localPaginationInfo.totalTeaserCount && this.shownTeaserCount == localPaginationInfo.shownTeaserCount;
    }
}
