/*
 * Describes the audio page GraphQL query: its name, a fixed id, the query text, the root field,
 * and the adapter that parses the response into Data. AudioPageFetch passes a new instance to the
 * client's query(). The nested selections in document() follow the model classes, from Catchup
 * through AodHome and HeroSection down to RelatedPodcast and _Children.
 */
package app.content

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import app.publishedcontent.parsers.ResponseParsers
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.CustomScalarAdapters
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class GetEllevioAudioPageQuery : A_2<Data> {
    override fun name(): String = "GetEllevioAudioPage"

    override fun id(): String = "7a80e4ccb088cb2142c88d117644b5eb1cef12d1c8da8ad2f6df50aa43f12480"

    /**
     * Asks for the cover image uri at crop alias 4x3_large and at most 10 related-podcast children
     * sorted by _sortOrder descending; selected fields line up with the data class properties.
     */
    override fun document(): String =
        "query GetEllevioAudioPage { catchup { aodHome { heroSection { heroCoverImage { __typename ... on MediaWithCrops { uri(cropAlias: \"4x3_large\") } } heroLogo { uri } heroPodcastLatestEpisode { __typename ... on AudioTeaserDetailPublishedContent { __typename ...audioTeaserDetail relatedPodcast { _id _name _children(first: 10, orderBy: _sortOrder_DESC) { edges { cursor node { __typename ... on AudioTeaserDetailPublishedContent { _name _id } } } } } } } } } } }  fragment audioTeaserDetail on AudioTeaserDetailPublishedContent { _id _name _url text mediaId }"

    override fun serializeVariables(
        writer: e_2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query has no arguments
    }

    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data> = ResponseParsers.obj(false)

    /**
     * The query has no variables, so all instances compare equal, and hashCode stays consistent by
     * using the class hash.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetEllevioAudioPageQuery::class.java

    override fun hashCode(): Int = GetEllevioAudioPageQuery::class.hashCode()
}
