/*
 * Describes the GetEpisodesBySeasonId request that fetchEpisodesBySeason hands to the client:
 * query text, fixed operation id, name, response adapter and variable writing. The query loads a
 * season or specials container by id and pages its children backwards with before and last, sorted
 * by _sortOrder ascending. Both paging variables are typed Optional.Present, so serializeVariables
 * writes all three variables on every call, even when the value inside is null.
 */
package app.episodes

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.UmbracoEnvelopeAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The document's default limit of 10 applies only to an omitted variable; because limit is always
 * written, a Present(null) sends an explicit null instead of 10.
 */
class EpisodesBySeasonQuery(
  val id: String,
  val beforeEpisode: Optional.Present<String?>,
  val limit: Optional.Present<Int?>,
) : A_2<UmbracoData> {
  /**
   * Both inline fragments select the same _children block, so season and specials containers yield
   * the same page shape; each edge node carries EpisodeBySeasonFragment with a 16x9_small image
   * URL aliased as small_16x9.
   */
  override fun document(): String = "query GetEpisodesBySeasonId(\$id: ID!, \$beforeEpisode: String, \$limit: Int = 10 ) { umbraco { content { byId(id: \$id) { __typename ... on VideoSeasonPublishedContent { _id adUnitId _children(orderBy: _sortOrder_ASC, before: \$beforeEpisode, last: \$limit) { edges { cursor node { __typename ...EpisodeBySeasonFragment } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } } } ... on VideoSpecialsPublishedContent { _id adUnitId __typename _children(orderBy: _sortOrder_ASC, before: \$beforeEpisode, last: \$limit) { edges { cursor node { __typename ...EpisodeBySeasonFragment } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } } } } } } }  fragment EpisodeBySeasonFragment on VideoTeaserDetailPublishedContent { __typename ... on VideoTeaserDetailPublishedContent { _id text _url overline headline duration headerImage { __typename small_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_small\") ... on ImagePublishedMedia { blurHashString } } publishedAt { iso8601 } } }"

  /**
   * Returns the fixed operation identifier, which is unrelated to the id property naming the
   * content to load.
   */
  override fun id(): String = "41a5c5ac65a1e9b05db9bdbf557062c58430dbbc8bf9df425057c019c4d3ef71"

  override fun name(): String = "GetEpisodesBySeasonId"

  /**
   * Parses response data into UmbracoData with UmbracoEnvelopeAdapter.
   */
  override fun adapter(): Adapter<UmbracoData> =
      UmbracoEnvelopeAdapter.instance.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables are written with the shared default adapters, not the ones passed in.
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, id)

    // Example: fetchEpisodesBySeason with id "s1", limit 5 and no cursor writes
    // {"id":"s1","beforeEpisode":null,"limit":5}.
    val beforeValue = beforeEpisode
    writer.name("beforeEpisode")
    NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, beforeValue)

    writer.name("limit")
    NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, limit)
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
   * The Optional wrappers are never null, so all three fields hash directly, in id, beforeEpisode,
   * limit order.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + beforeEpisode.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }

  override fun toString(): String =
      "GetEpisodesBySeasonIdQuery(id=$id, beforeEpisode=$beforeEpisode, limit=$limit)"

  /**
   * Builds a new root field named data on type Query on each call.
   */
  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()
}
