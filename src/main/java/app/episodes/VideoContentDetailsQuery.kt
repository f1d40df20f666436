/*
 * Describes the GetVideoContentDetails request that fetchVideoContent hands to the client: one
 * item loaded by id through VideoContentDetailFragment, whose relatedPodcast branch nests an
 * episodeList paged by episodesLimit and beforeEpisode. Only id comes from the constructor, and
 * responses are parsed into Data by UmbracoQueryAdapter. Because both paging fields are
 * Optional.Absent, serializeVariables writes id alone, so the episodeList arguments get no value
 * from this request.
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
import androidx.core.view.O0_2
import app.graphql.adapter.UmbracoQueryAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Unlike EpisodesBySeasonQuery, whose paging variables are always Present and always written, this
 * query never sends its paging variables.
 */
class VideoContentDetailsQuery(
  val id: String,
) : A_2<Data> {
  /**
   * Both variables are fixed at Optional.Absent rather than taken from the constructor. Instances therefore
   * differ only by id.
   */
  val episodesLimit: O0_2<Int?> = Optional.Absent
  val beforeEpisode: O0_2<String?> = Optional.Absent

  /**
   * episodesLimit and beforeEpisode are used only by episodeList inside VideoMelvaTra,
   * reached through relatedPodcast; neither declares a default.
   */
  override fun document(): String = "query GetVideoContentDetails(\$id: ID!, \$episodesLimit: Int, \$beforeEpisode: String) { umbraco { content { byId(id: \$id) { __typename ...VideoContentDetailFragment } } } }  fragment VideoMelvaTra on VideoPodcastPublishedContent { episodeList(first: \$episodesLimit, before: \$beforeEpisode) { totalCount edges { cursor node { __typename ... on VideoTeaserDetailPublishedContent { _id text _url overline headline duration headerImage { __typename small_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_small\") ... on ImagePublishedMedia { blurHashString } } publishedAt { iso8601 } } } } } }  fragment VideoContentDetailFragment on VideoTeaserDetailPublishedContent { __typename _id badges headline overline teaserOverline teaserHeadline category headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } text mediaId _url(mode: RELATIVE) duration relatedPodcast { __typename _id _name ... on VideoPodcastPublishedContent { __typename adUnitId ...VideoMelvaTra } } relatedSeason { _id _name } ... on BaseDetailPagePublishedContent { __typename ... on AuditInformationPublishedContent { author publishedAt { unixSeconds } } } }"

  /**
   * Returns the fixed operation identifier, not the id property of the content being requested.
   */
  override fun id(): String = "e6e996c2e1ca1bc8d2048ca526bd11c837b22c36d540be332ef693555b15869a"

  /**
   * Matches the operation name inside document().
   */
  override fun name(): String = "GetVideoContentDetails"

  /**
   * Parses response data into Data through UmbracoQueryAdapter, not the UmbracoEnvelopeAdapter
   * that the season query uses.
   */
  override fun adapter(): Adapter<Data> =
      UmbracoQueryAdapter.instance.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables are written with the shared default adapters, not the ones passed in.
    writer.name("id")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, id)

    // With both fields at Absent, neither branch runs: for id "v1" the variables object is just
    // {"id":"v1"}.
    val limitValue = episodesLimit
    // A variable is written only when it is an Optional.Present; any other value leaves it out of the request
    // entirely.
    if (limitValue is Optional.Present) {
      writer.name("episodesLimit")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, limitValue)
    }

    // Applies the same Present check as episodesLimit, here to the cursor.
    val beforeValue = beforeEpisode
    if (beforeValue is Optional.Present) {
      writer.name("beforeEpisode")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, beforeValue)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoContentDetailsQuery) return false
    if (id != other.id) return false
    if (episodesLimit != other.episodesLimit) return false
    if (beforeEpisode != other.beforeEpisode) return false

    return true
  }

  /**
   * Both paging fields hash the same for every instance, so with h as their hash the result is 31
   * × (31 × id.hashCode() + h) + h and varies only with id.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + episodesLimit.hashCode()
    result = 31 * result + beforeEpisode.hashCode()
    return result
  }

  /**
   * The label reads GetVideoContentDetailsQuery and always prints the Absent paging values.
   */
  override fun toString(): String =
      "GetVideoContentDetailsQuery(id=$id, episodesLimit=$episodesLimit, beforeEpisode=$beforeEpisode)"

  /**
   * Builds a new root field named data on type Query on each call, as EpisodesBySeasonQuery does.
   */
  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()
}
