/*
 * Pairs a page's episode list with its PageInfo and compares, hashes and prints both fields the
 * way a data class would.
 */
package app.podcast.model;

import java.util.List;

import app.content4.PageInfo;

public final class EpisodesPage {

    /**
     * The episodes of the page, in the order the API lists them.
     */
    public final List<Episode> episodes;
    public final PageInfo pageInfo;


    public EpisodesPage(List<Episode> episodes, PageInfo pageInfo) {

        this.episodes = episodes;
        this.pageInfo = pageInfo;

    }

    /**
     * A null or non-EpisodesPage argument gives false; a null field on this object throws
     * NullPointerException instead.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodesPage)) {
            return false;
        }
        EpisodesPage episodesPage = (EpisodesPage) obj;
        if (!this.episodes.equals(episodesPage.episodes)) {
            return false;
        }
        if (!this.pageInfo.equals(episodesPage.pageInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 times the episode list's hash plus the PageInfo hash, wrapping on int
        // overflow; for hashes 2 and 5 this gives 67.
        return this.pageInfo.hashCode() + (this.episodes.hashCode() * 31);
    }

    public final String toString() {
        return "EpisodesPage(episodes=" + this.episodes + ", pageInfo=" + this.pageInfo + ")";
    }
}
