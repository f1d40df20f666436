/*
 * Id and optional name of a season; the video fragment exposes it through getPromotion.
 */
package app.content.graphql

data class RelatedSeason(
    val _id: String,
    val _name: String?
)
