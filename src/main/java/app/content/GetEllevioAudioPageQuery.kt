package app.content

import A.v0_2
import androidx.fragment.app.G0_2
import app.publishedcontent.parsers.ResponseParsers
import q3.A_2
import q3.CustomScalarAdapters
import u3.e_2

class GetEllevioAudioPageQuery : A_2<Data> {
    override fun name(): String = "GetEllevioAudioPage"

    override fun id(): String = "7a80e4ccb088cb2142c88d117644b5eb1cef12d1c8da8ad2f6df50aa43f12480"

    /**
     * Must select exactly the fields the data classes hold. _children requests first: 10, ordered
     * by _sortOrder descending, so at most ten edges come back.
     */
    override fun b(): String =
        "query GetEllevioAudioPage { catchup { aodHome { heroSection { heroCoverImage { __typename ... on MediaWithCrops { uri(cropAlias: \"4x3_large\") } } heroLogo { uri } heroPodcastLatestEpisode { __typename ... on AudioTeaserDetailPublishedContent { __typename ...audioTeaserDetail relatedPodcast { _id _name _children(first: 10, orderBy: _sortOrder_DESC) { edges { cursor node { __typename ... on AudioTeaserDetailPublishedContent { _name _id } } } } } } } } } } }  fragment audioTeaserDetail on AudioTeaserDetailPublishedContent { _id _name _url text mediaId }"

    override fun c(
        writer: e_2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The query has no arguments
    }

    override fun a(): v0_2<Data> = G0_2.b(ResponseParsers, false)

    /**
     * The query has no arguments, so any two instances compare equal; subclasses never do.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetEllevioAudioPageQuery::class.java

    /**
     * Constant for the class, so equal instances always share a hash code.
     */
    override fun hashCode(): Int = GetEllevioAudioPageQuery::class.hashCode()
}
