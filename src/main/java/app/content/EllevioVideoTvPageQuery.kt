/*
 * Describes the fixed Apollo query for the video home page's hero section. Its name, id and
 * document identify the request, and CatchupAdapter turns the response into VodData. The query has
 * no variables, so every instance stands for the same request.
 */
package app.content

import com.apollographql.apollo3.api.obj
import app.publishedcontent.parsers.CatchupAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class EllevioVideoTvPageQuery : Query<VodData> {
    override fun name(): String = "GetEllevioVideoTvPage"

    /**
     * Apollo sends this as the operation id when persisted queries are used, so it has to stay in
     * step with document().
     */
    override fun id(): String = "85ac571c0d4eb54e24e9a7f371f82cfbc711b7d73092b72d994e08b59c2b668f"

    /**
     * The videoTeaserDetail fragment is appended to the same string because the query spreads it,
     * and the server needs the fragment's definition in the request.
     */
    override fun document(): String =
        "query GetEllevioVideoTvPage { catchup { vodHome { heroSection { heroSeasonLatestEpisode { __typename _url " +
                "... on VideoTeaserDetailPublishedContent { __typename ...videoTeaserDetail relatedSeason { _id _name } } } " +
                "heroLogo { uri } heroVideo { __typename ... on VideoTeaserDetailPublishedContent { __typename ...videoTeaserDetail } } } } } }  " +
                "fragment videoTeaserDetail on VideoTeaserDetailPublishedContent { _id _name text mediaId }"

    /**
     * Root field named data of type Query, built with no selections attached.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    /**
     * Wraps CatchupAdapter as an unbuffered object adapter.
     */
    override fun adapter() = CatchupAdapter.obj(false)

    /**
     * Left empty because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * Any two instances are equal because no variables tell them apart, and hashCode uses the
     * class hash so it agrees with equals.
     */
    override fun equals(other: Any?) = other?.javaClass == EllevioVideoTvPageQuery::class.java

    override fun hashCode() = EllevioVideoTvPageQuery::class.hashCode()
}
