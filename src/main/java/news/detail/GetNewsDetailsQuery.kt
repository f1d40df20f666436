/*
 * Describes the news details query for the Apollo client: the GraphQL text sent to the server, the
 * adapter that turns the response into Data, and the id variable written into the request. The
 * query fetches one published news item by id through umbraco.content.byId and expands it with the
 * NewsDetail fragment, which selects the header image, headline, subline, URL, publish time and a
 * list of typed content sections.
 */
package news.detail

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import news.detail.adapter.GetNewsDetailsDataAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

data class GetNewsDetailsQuery(val id: String): Query<Data> {
    /**
     * The \$ escapes keep $id literal in the Kotlin string, so the server receives the variable
     * name that serializeVariables writes.
     */
    override fun document(): String = "query GetNewsDetails(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename ...NewsDetail } } } }  fragment BrightcoveSectionDetails on BaseMediaDetailPagePublishedContent { __typename _id mediaId duration ... on BaseDetailPagePublishedContent { __typename badges headline headerImage { __typename ... on ImagePublishedMedia { blurHashString } _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") } ... on AudioTeaserDetailPublishedContent { relatedPodcast { __typename ... on AudioPodcastPublishedContent { headline } } } ... on VideoTeaserDetailPublishedContent { relatedPodcast { __typename ... on VideoPodcastPublishedContent { headline } } } } }  fragment BrightcoveSection on BrightcoveContentPublishedElement { _id title detail { __typename ...BrightcoveSectionDetails } }  fragment ImageSection on ImageSectionPublishedElement { _id imagePicker { _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") } imageDescription }  fragment EmbedContentSection on EmbedContentPublishedElement { _id title embedContentItem _contentType { alias __typename } __typename }  fragment QuoteSection on QuoteSectionPublishedElement { _id quoteText }  fragment RichContentSection on RichContentPublishedElement { _id markupInput }  fragment NewsDetail on NewsTeaserDetailPublishedContent { headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { imageDescription blurHashString } } headline subline _url(mode: RELATIVE) teaserBlockList { content { __typename ...BrightcoveSection ...ImageSection ...EmbedContentSection ...QuoteSection ...RichContentSection } } publishedAt { unixSeconds } }"

    override fun name(): String = "GetNewsDetails"

    /**
     * obj(false) reads the root object directly, without buffering it first.
     */
    override fun adapter(): Adapter<Data> = GetNewsDetailsDataAdapter.obj(false)

    /**
     * The root field is named data and is typed as the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Writes only the id variable, whose name must match the $id declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name is written before its value, as JsonWriter expects inside the variables object.
        writer.name("id")
        // id is non-null, so the plain StringAdapter is used and the scalar adapters passed in are
        // not consulted.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, id)
    }

    /**
     * Apollo sends this identifier for persisted queries in place of the document text, so it must
     * stay paired with document().
     */
    override fun id(): String = "ea8e7a17c90055e8d21461b75007445104310297c1611c7e7b15a5f5e1813b63"
}
