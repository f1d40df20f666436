/*
 * Holds the data for one teaser in the feed; subline, overline and the publication time may be
 * absent, and toString labels it EwnTeaserItem.
 */
package news.feed

import app.badges.BadgeList
import app.content4.ImageSource
import java.time.LocalDateTime

data class TeaserItem(
    val id: TeaserId,
    val title: String,
    val subline: String?,
    val overline: String?,
    val image: ImageSource,
    val badges: BadgeList,
    val publishedAt: LocalDateTime?,
    val tags: List<String>,
) {
    override fun toString(): String {
        return "EwnTeaserItem(" + "id=" + id + ", " + "title=" + title + ", " + "subline=" + subline + ", " + "overline=" + overline + ", " + "image=" + image + ", " + "badges=" + badges + ", " + "publishedAt=" + publishedAt + ", " + "tags=" + tags + ")"
    }
}
