package app.graphql.adapter2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/** The response of [ContentByUrlQuery]: umbraco.content.byUrl, null when no page has the path. */
data class Umbraco(val umbraco: Content) : Query.Data

data class Content(val content: ByUrl)

data class ByUrl(val byUrl: IdAndType?)

/** The id of the content found and its GraphQL type name (see app.stations.contentTypeOf). */
data class IdAndType(val id: String, val typename: String)

/** Looks up the published content of a web page by its path (ContentLinkResolver). */
data class ContentByUrlQuery(val url: String) : Query<Umbraco> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("url")
        writer.value(url)
    }

    override fun adapter(): ResponseAdapter<Umbraco> = obj(UmbracoAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    companion object {
        const val OPERATION_NAME = "ContentByUrlQuery"
        const val OPERATION_DOCUMENT =
            "query ContentByUrlQuery(\$url: String!) { umbraco { content { byUrl(url: \$url) { _id __typename } } } }"
    }
}
