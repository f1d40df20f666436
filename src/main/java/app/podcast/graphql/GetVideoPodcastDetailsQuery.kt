/*
 * Describes the GetVideoPodcastDetails operation for Apollo: its id, its document text, its root
 * field, how to write its single id variable and which adapter parses the response into
 * DetailsQueryData. The document asks for one VideoPodcastPublishedContent by id, with its header
 * image and first five episodes, through fragments appended to the same string.
 */
package app.podcast.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import app.content.graphql2.UmbracoSourceAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The operation id is fixed, so every instance returns the same id whatever content id it carries.
 */
private const val podcastDetailsQueryId = "fda367e445c0e327262c39c39d7addfd47d8cc16a556ab09b97ba7a336437c7e"

/**
 * Being a data class, two queries with the same content id compare equal and share a hash code.
 */
data class GetVideoPodcastDetailsQuery(val id: String) : A_2<DetailsQueryData> {

    override fun id(): String {
        return podcastDetailsQueryId
    }

    // Response adapter for the query data.
    override fun adapter(): Adapter<DetailsQueryData> {
        // obj(false) wraps the shared adapter instance as an unbuffered object adapter, so it
        // reads the response fields in stream order.
        return UmbracoSourceAdapter.instance.obj(false)
    }

    override fun name(): String {
        return "GetVideoPodcastDetails"
    }

    /**
     * A root field named data with type Query, built with no sub-selections listed.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    // GraphQL document of the query.
    override fun document(): String {
        // The alias videoPodcastEpisodeList on episodeList(first: 5) matches the property name in
        // OtherVideoPodcastContent, and the fragment definitions must stay in the same string as
        // the operation that spreads them.
        return "query GetVideoPodcastDetails(\$id:" +
                " ID!) { umbraco { content { byId(id: \$id) { __typename " +
                "... on VideoPodcastPublishedContent { __typename adUnitId _id categories station showName ...CommonPodcastDetailsFields headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } text videoPodcastEpisodeList: episodeList(first: 5) { __typename ...CommonPodcastEpisodes } } } } } }  fragment CommonPodcastDetailsFields on BaseDetailPagePublishedContent { __typename headline overline _id _url(mode: RELATIVE) }  fragment AuditInformation on AuditInformationPublishedContent { author publishedAt { unixSeconds iso8601 } }  fragment PodcastEpisodeFields on BaseDetailPagePublishedContent { __typename overline headline teaserHeadline teaserOverline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_small\") ... on ImagePublishedMedia { blurHashString } } _id ... on BaseMediaDetailPagePublishedContent { mediaId duration markdownDescription } _url(mode: RELATIVE) ...AuditInformation }  fragment CommonPodcastEpisodes on BasePublishedContentConnectionGraph { edges { cursor node { __typename ...PodcastEpisodeFields } } totalCount pageInfo { startCursor hasNextPage endCursor hasPreviousPage } }"
    }

    // Writes the query variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The id goes out as a plain JSON string under the name "id", using the empty scalar
        // adapters rather than the ones passed in.
        writer.name("id")
        StringAdapter.toJson(
            writer,
            CustomScalarAdapters.Empty,
            id,
        )
    }
}
