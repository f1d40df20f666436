/*
 * Wraps an untyped, nullable competition teaser list; toString uses the
 * OnCompetitionReelModelGraphType label.
 */
package app.content.model2

data class CompetitionReelModel(val competitionTeaserList: List<*>?) {
    override fun toString(): String =
        "OnCompetitionReelModelGraphType(competitionTeaserList=$competitionTeaserList)"
}
