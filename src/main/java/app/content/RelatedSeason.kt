/*
 * A season id plus an optional name; toString labels them _id and _name, as the query selects them
 * under relatedSeason.
 */
package app.content

data class RelatedSeason(
    val seasonId: String,
    val seasonName: String?,
) {
    override fun toString() = "RelatedSeason(_id=$seasonId, _name=$seasonName)"
}
