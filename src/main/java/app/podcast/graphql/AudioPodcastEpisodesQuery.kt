/*
 * Describes the GetAudioPodcastEpisodes GraphQL operation, which pages through a podcast's
 * episodes by cursor. serializeVariables writes podcastId, a fixed first of 15 and, only when
 * present, the after cursor. UmbracoPodcastAdapter reads the reply into QueryData, which leads
 * through UmbracoContent2 and Content2 to byId and the episode list. The document asks for
 * pageInfo with endCursor and hasNextPage, the values that pair with after. equals still compares
 * only podcastId and after, so equal queries get equal hashes. For example, with a podcastId hash
 * of 1 and an after hash of 0, the hash is (1*31+15)*31+0 = 1426.
 */
package app.podcast.graphql

import app.content.graphql2.UmbracoPodcastAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class AudioPodcastEpisodesQuery(
    val podcastId: String,
    val after: Optional<String?>,
) : Query<QueryData> {
    override fun adapter(): Adapter<QueryData> = UmbracoPodcastAdapter.obj(false)
    override fun document(): String = DOCUMENT
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("podcastId")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, podcastId)
        // Page size is always 15 episodes
        writer.name("first")
        IntAdapter.toJson(writer, CustomScalarAdapters.Empty, 15)
        // The local copy lets the is-check smart cast after to Optional.Present.
        val after = after
        if (after is Optional.Present) {
            writer.name("after")
            // present() unwraps Optional.Present and writes its String? value, including null.
            NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, after)
        }
    }
    /**
     * Fixed operation id string, separate from the one in the details query, that can be sent in
     * place of the document.
     */
    override fun id(): String = "a2f101044e5126df6882412e57453b2e40aa08527c84d95c14feba4340e74b59"
    override fun name(): String = "GetAudioPodcastEpisodes"
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    // The fixed page size takes part in hashing and printing
    override fun hashCode(): Int = (podcastId.hashCode() * 31 + 15) * 31 + after.hashCode()

    override fun toString(): String = "GetAudioPodcastEpisodesQuery(podcastId=$podcastId, first=15, after=$after)"

    companion object {
        /**
         * Declares $first as Int! and $after as a nullable String, matching the variables written
         * above, and fetches the podcast's own _id next to its episodes.
         */
        const val DOCUMENT: String =
            "query GetAudioPodcastEpisodes(\$podcastId: ID!, \$first: Int!, \$after: String) { umbraco { content { byId(id: \$podcastId) { __typename ... on AudioPodcastPublishedContent { _id audioPodcastEpisodeList: episodeList(first: \$first, after: \$after) { __typename ...CommonPodcastEpisodes } } } } } }  fragment AuditInformation on AuditInformationPublishedContent { author publishedAt { unixSeconds iso8601 } }  fragment PodcastEpisodeFields on BaseDetailPagePublishedContent { __typename overline headline teaserHeadline teaserOverline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_small\") ... on ImagePublishedMedia { blurHashString } } _id ... on BaseMediaDetailPagePublishedContent { mediaId duration markdownDescription } _url(mode: RELATIVE) ...AuditInformation }  fragment CommonPodcastEpisodes on BasePublishedContentConnectionGraph { edges { cursor node { __typename ...PodcastEpisodeFields } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } }"
    }
}
