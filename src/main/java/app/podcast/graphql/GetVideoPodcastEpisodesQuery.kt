/*
 * Builds the Apollo query for one page of a video podcast's episodes. It carries the podcast id
 * and an optional cursor and writes them as request variables together with a fixed page size of
 * 15. It also supplies the GraphQL text and the adapter that parses the response into
 * EpisodesQueryData. The document aliases episodeList as videoPodcastEpisodeList and pulls edges,
 * totalCount and pageInfo through the CommonPodcastEpisodes fragment, so a caller can pass
 * pageInfo.endCursor back as after to get the next page.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj

/**
 * Query for fetching a page of video podcast episodes.
 */
data class GetVideoPodcastEpisodesQuery(
    val podcastId: String,
    val after: com.apollographql.apollo3.api.Optional<String?>,
) : com.apollographql.apollo3.api.Query<EpisodesQueryData> {
    override fun document(): String = QUERY_DOCUMENT

    /**
     * Operation name; it matches the name declared at the start of QUERY_DOCUMENT.
     */
    override fun name(): String = "GetVideoPodcastEpisodes"

    /**
     * Fixed operation identifier string that this query reports to Apollo.
     */
    override fun id(): String = "404619cc899f111216f2bfb3910b51e7c8426a6ecfbc85ddf15458ea957a63a9"

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // podcastId is always written, because the document declares it as a required ID!
        // variable.
        writer.name("podcastId").apply { com.apollographql.apollo3.api.StringAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, podcastId) }
        // first is hard-coded to 15 rather than read from a property, so every page asks for 15
        // edges.
        writer.name("first").apply { com.apollographql.apollo3.api.IntAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, 15) }
        // Absent leaves the after key out, so the first page is requested; Present writes the
        // wrapped cursor, or an explicit null if it wraps null.
        if (after is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("after").apply { com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, after) }
        }
    }

    /**
     * Response parsing is delegated to UmbracoContentAdapter, wrapped as a non-buffered object
     * adapter.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<EpisodesQueryData> = app.content.graphql2.UmbracoContentAdapter.obj(false)

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    // The page size `first` is always 15, so it takes part in hashCode and toString without being a property.
    override fun hashCode(): Int = (podcastId.hashCode() * 31 + 15) * 31 + after.hashCode()

    override fun toString(): String = "GetVideoPodcastEpisodesQuery(podcastId=$podcastId, first=15, after=$after)"

    companion object {
        /**
         * The video episode fields apply only when byId resolves to VideoPodcastPublishedContent,
         * and the fragments each episode node needs are appended after the operation.
         */
        private val QUERY_DOCUMENT: String = ("query GetVideoPodcastEpisodes(\$podcastId: ID!, \$first: Int!, \$after: String) { "
            + "umbraco { "
            + "content { "
            + "byId(id: \$podcastId) { "
            + "__typename "
            + "... on VideoPodcastPublishedContent { "
            + "_id "
            + "videoPodcastEpisodeList: episodeList(first: \$first, after: \$after) { __typename ...CommonPodcastEpisodes } "
            + "} "
            + "} "
            + "} "
            + "} }  "
            + "fragment AuditInformation on AuditInformationPublishedContent { "
            + "author publishedAt { unixSeconds iso8601 } "
            + "}  "
            + "fragment PodcastEpisodeFields on BaseDetailPagePublishedContent { "
            + "__typename "
            + "overline headline teaserHeadline teaserOverline "
            + "headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_small\") ... on ImagePublishedMedia { blurHashString } } "
            + "_id "
            + "... on BaseMediaDetailPagePublishedContent { mediaId duration markdownDescription } "
            + "_url(mode: RELATIVE) "
            + "...AuditInformation "
            + "}  "
            + "fragment CommonPodcastEpisodes on BasePublishedContentConnectionGraph { "
            + "edges { cursor node { __typename ...PodcastEpisodeFields } } "
            + "totalCount "
            + "pageInfo { startCursor hasNextPage endCursor hasPreviousPage } "
            + "}")
    }
}
