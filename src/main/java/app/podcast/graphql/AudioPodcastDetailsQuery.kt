/*
 * Describes the GetAudioPodcastDetails GraphQL operation, which loads one audio podcast by its id.
 * serializeVariables writes the id variable, the request carries document() or the fixed id()
 * string, and adapter() reads the response. The document asks for the show fields, a header image
 * with the 4x3_large crop and only the first five episodes. AudioPodcastEpisodesQuery in this
 * package takes a cursor and fetches later pages.
 */
package app.podcast.graphql

import app.content.graphql2.UmbracoDocumentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AudioPodcastDetailsQuery(
    val id: String,
) : Query<Data> {
    /**
     * Wraps UmbracoDocumentAdapter as an object adapter, and the false argument leaves the JSON
     * unbuffered while it is read.
     */
    override fun adapter(): Adapter<Data> = UmbracoDocumentAdapter.obj(false)
    override fun document(): String = DOCUMENT
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // Only the id variable is written. The supplied scalar adapters are ignored and Empty is
        // passed instead, which is enough because id is a plain String.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, id)
    }
    /**
     * Fixed operation id string that can be sent in place of the full document text.
     */
    override fun id(): String = "e60eae1c08e1db369d29bb26f68b1e40cc9989bec3e8ad182a6e1b45a6748296"
    override fun name(): String = "GetAudioPodcastDetails"
    /**
     * Root field named data, of type Query, built with no arguments or selections.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun toString(): String = "GetAudioPodcastDetailsQuery(id=$id)"

    companion object {
        /**
         * All fragments follow the operation in one string, and every spread such as
         * ...CommonPodcastDetailsFields must have its fragment defined here for the server to
         * accept the query.
         */
        const val DOCUMENT: String =
            "query GetAudioPodcastDetails(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename ... on AudioPodcastPublishedContent { __typename adUnitId _id categories station showName ...CommonPodcastDetailsFields headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"4x3_large\") ... on ImagePublishedMedia { blurHashString } } text audioPodcastEpisodeList: episodeList(first: 5) { __typename ...CommonPodcastEpisodes } } } } } }  fragment CommonPodcastDetailsFields on BaseDetailPagePublishedContent { __typename headline overline _id _url(mode: RELATIVE) }  fragment AuditInformation on AuditInformationPublishedContent { author publishedAt { unixSeconds iso8601 } }  fragment PodcastEpisodeFields on BaseDetailPagePublishedContent { __typename overline headline teaserHeadline teaserOverline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_small\") ... on ImagePublishedMedia { blurHashString } } _id ... on BaseMediaDetailPagePublishedContent { mediaId duration markdownDescription } _url(mode: RELATIVE) ...AuditInformation }  fragment CommonPodcastEpisodes on BasePublishedContentConnectionGraph { edges { cursor node { __typename ...PodcastEpisodeFields } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } }"
    }
}
