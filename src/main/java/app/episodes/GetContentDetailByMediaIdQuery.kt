/*
 * Describes the GetContentDetailByMediaId GraphQL query, which fetches the detail of each item
 * matching a list of media ids and selects the audio or video fragment according to the item's
 * type. Its response runs through ByMediaIdAdapter into ByMediaIdData, then ByMediaId, GetList and
 * Item. The paging variables reach the server only when they are Optional.Present, and they only
 * affect the episode list selected inside the video fragment.
 */
package app.episodes

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapter.Adapter
import androidx.core.view.O0_2
import app.graphql.adapter.ByMediaIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import json.JsonWriter

/**
 * The ids list is required ([String]!) but may hold null entries. episodesLimit and beforeEpisode
 * default to Optional.Absent and are then left out of the variables entirely.
 */
data class GetContentDetailByMediaIdQuery(
    val ids: ArrayList<String?>,
    val episodesLimit: O0_2<Int?> = Optional.Absent,
    val beforeEpisode: O0_2<String?> = Optional.Absent,
) : GraphQLQuery<ByMediaIdData> {

    /** The query for these media ids (fetchEpisodesByIds), without paging variables. */
    constructor(mediaIds: List<String>) : this(ArrayList<String?>(mediaIds))

    /**
     * Fixed operation identifier, returned as-is whatever the variables hold.
     */
    override fun id(): String = "997d177bf10dc9ef4f02623901c61dd2cdcf53f702531be4f071b4d7c22f50c8"

    override fun name(): String = "GetContentDetailByMediaId"

    /**
     * The document holds the query plus three fragments; VideoMelvaTra is nested in the
     * relatedPodcast of VideoContentDetailFragment and is the only place $episodesLimit and
     * $beforeEpisode are used, as first and before of episodeList.
     */
    @Suppress("ktlint:standard:max-line-length")
    override fun document(): String =
        "query GetContentDetailByMediaId(\$ids: [String]!, \$episodesLimit: Int, \$beforeEpisode: String) { byMediaId { getList(mediaIds: \$ids) { items { detail { __typename ...AudioContentDetailFragment ...VideoContentDetailFragment } } } } }  fragment AudioContentDetailFragment on AudioTeaserDetailPublishedContent { __typename _id badges headline overline teaserOverline teaserHeadline category headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"4x3_large\") ... on ImagePublishedMedia { blurHashString } } text mediaId _url(mode: RELATIVE) duration relatedPodcast { _id _name _url } ... on BaseDetailPagePublishedContent { __typename ... on AuditInformationPublishedContent { author publishedAt { unixSeconds } } } }  fragment VideoMelvaTra on VideoPodcastPublishedContent { episodeList(first: \$episodesLimit, before: \$beforeEpisode) { totalCount edges { cursor node { __typename ... on VideoTeaserDetailPublishedContent { _id text _url overline headline duration headerImage { __typename small_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_small\") ... on ImagePublishedMedia { blurHashString } } publishedAt { iso8601 } } } } } }  fragment VideoContentDetailFragment on VideoTeaserDetailPublishedContent { __typename _id badges headline overline teaserOverline teaserHeadline category headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } text mediaId _url(mode: RELATIVE) duration relatedPodcast { __typename _id _name ... on VideoPodcastPublishedContent { __typename adUnitId ...VideoMelvaTra } } relatedSeason { _id _name } ... on BaseDetailPagePublishedContent { __typename ... on AuditInformationPublishedContent { author publishedAt { unixSeconds } } } }"

    override fun adapter(): Adapter<ByMediaIdData> =
        ByMediaIdAdapter.instance.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // ids is always written, even when empty, because the document declares it required; each
        // null entry goes out as JSON null through the nullable list adapter, so ["a", null] is
        // written as ["a",null].
        writer.name("ids")
        NullableStringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, ids)
        // An Optional.Absent value writes no key at all, so the server sees the variable as not provided.
        if (episodesLimit is Optional.Present) {
            writer.name("episodesLimit")
            // present() unwraps the Optional.Present value, so Present(10) writes
            // "episodesLimit":10 and Present(null) still sends an explicit null, while Absent
            // sends nothing.
            NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, episodesLimit)
        }
        // Same rule as episodesLimit: the key is written only when the value is Optional.Present.
        if (beforeEpisode is Optional.Present) {
            writer.name("beforeEpisode")
            // As with episodesLimit, Present(null) sends an explicit null instead of leaving the
            // key out.
            NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, beforeEpisode)
        }
    }

  /**
   * The root selection is a field named data on the Query type, with no arguments or
   * sub-selections given here.
   */
  override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()
}
