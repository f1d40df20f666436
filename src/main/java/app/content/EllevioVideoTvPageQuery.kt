package app.content

import androidx.fragment.app.G0_2
import app.publishedcontent.parsers.CatchupAdapter
import q3.A_2
import q3.k_2
import u3.e_2

class EllevioVideoTvPageQuery : A_2 {
    override fun name(): String = "GetEllevioVideoTvPage"

    override fun id(): String = "85ac571c0d4eb54e24e9a7f371f82cfbc711b7d73092b72d994e08b59c2b668f"

    /**
     * Both hero fields spread videoTeaserDetail, but only heroSeasonLatestEpisode also asks for
     * relatedSeason.
     */
    override fun b(): String =
        "query GetEllevioVideoTvPage { catchup { vodHome { heroSection { heroSeasonLatestEpisode { __typename _url " +
                "... on VideoTeaserDetailPublishedContent { __typename ...videoTeaserDetail relatedSeason { _id _name } } } " +
                "heroLogo { uri } heroVideo { __typename ... on VideoTeaserDetailPublishedContent { __typename ...videoTeaserDetail } } } } } }  " +
                "fragment videoTeaserDetail on VideoTeaserDetailPublishedContent { _id _name text mediaId }"

    override fun a() = G0_2.b(CatchupAdapter.instance, false)

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun c(writer: e_2, customScalarAdapters: k_2) {}

    /**
     * With no variables, every instance is equal. hashCode uses the class hash to match.
     */
    override fun equals(other: Any?) = other?.javaClass == EllevioVideoTvPageQuery::class.java

    override fun hashCode() = EllevioVideoTvPageQuery::class.hashCode()
}
