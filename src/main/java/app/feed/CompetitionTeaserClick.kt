/*
 * UI event that carries one competition link. Events compare and hash by that link alone, and
 * toString prints the label OnCompetitionTeaserClick.
 */
package app.feed

import app.teaser.CompetitionLink

class CompetitionTeaserClick(
    val link: CompetitionLink
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionTeaserClick) return false

        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int = link.hashCode()

    override fun toString(): String = "OnCompetitionTeaserClick(link=$link)"
}
