package app.episodes

import A.v0_2
import androidx.fragment.app.G0_2
import app.graphql.adapter.UmbracoEnvelopeAdapter
import q3.A_2
import q3.c_2
import q3.k_2
import q3.z_2
import u3.e_2

class EpisodesBySeasonQuery(
  val id: String,
  val beforeEpisode: z_2,
  val limit: z_2,
) : A_2 {
  /**
   * Pages backward: an ascending sort with before and last yields up to limit items ahead of the
   * beforeEpisode cursor. Season and specials branches select identical _children fields, so one
   * parser serves both.
   */
  override fun b(): String = "query GetEpisodesBySeasonId(\$id: ID!, \$beforeEpisode: String, \$limit: Int = 10 ) { umbraco { content { byId(id: \$id) { __typename ... on VideoSeasonPublishedContent { _id adUnitId _children(orderBy: _sortOrder_ASC, before: \$beforeEpisode, last: \$limit) { edges { cursor node { __typename ...EpisodeBySeasonFragment } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } } } ... on VideoSpecialsPublishedContent { _id adUnitId __typename _children(orderBy: _sortOrder_ASC, before: \$beforeEpisode, last: \$limit) { edges { cursor node { __typename ...EpisodeBySeasonFragment } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } } } } } } }  fragment EpisodeBySeasonFragment on VideoTeaserDetailPublishedContent { __typename ... on VideoTeaserDetailPublishedContent { _id text _url overline headline duration headerImage { __typename small_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_small\") ... on ImagePublishedMedia { blurHashString } } publishedAt { iso8601 } } }"

  override fun id(): String = "41a5c5ac65a1e9b05db9bdbf557062c58430dbbc8bf9df425057c019c4d3ef71"

  override fun name(): String = "GetEpisodesBySeasonId"

  override fun a(): v0_2 =
      G0_2.b(UmbracoEnvelopeAdapter.instance, false)

  /**
   * beforeEpisode and limit are always written, unlike the conditional writes in
   * VideoContentDetailsQuery.
   */
  override fun c(writer: e_2, customScalarAdapters: k_2) {
    // Variables are written with the shared default adapters, not the ones passed in.
    writer.G("id")
    c_2.a.f(writer, k_2.b, id)

    val beforeValue = beforeEpisode
    writer.G("beforeEpisode")
    c_2.b(c_2.e).E(writer, k_2.b, beforeValue)

    writer.G("limit")
    c_2.b(c_2.g).E(writer, k_2.b, limit)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EpisodesBySeasonQuery) return false
    if (id != other.id) return false
    if (beforeEpisode != other.beforeEpisode) return false
    if (limit != other.limit) return false

    return true
  }

  /**
   * The wrappers are hashed as well, so queries for the same id but different pages differ.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + beforeEpisode.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }

  override fun toString(): String =
      "GetEpisodesBySeasonIdQuery(id=$id, beforeEpisode=$beforeEpisode, limit=$limit)"
}
