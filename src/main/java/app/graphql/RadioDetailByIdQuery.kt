/*
 * Defines the GetRadioDetailById operation. Its variables carry the single id, the GraphQL
 * document selects the radio detail fields under umbraco.content.byId, and UmbracoAdapter turns
 * the response into UmbracoContent.
 */
package app.graphql

import app.feed.parse.UmbracoContent
import app.graphql.response.UmbracoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads a radio show's detail page by its [id] (the radio show page): the fields that the adapters
 * of app.graphql.response read into app.feed.parse's RadioDetailByIdData.
 */
data class RadioDetailByIdQuery(val id: String) : Query<UmbracoContent> {
    /**
     * A fixed operation id string, the same for every instance; only the variables depend on id.
     */
    override fun id() = "47b8d791f3e15cea8b37eddc8551051b2d8688c5abfc5961b344a045489ec8c7"

    override fun name() = "GetRadioDetailById"

    override fun document() =
        "query GetRadioDetailById(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename ... on RadioDetailPublishedContent { _id __typename headline text overline station _url(mode: RELATIVE) headerImage { __typename _url ... on ImagePublishedMedia { blurHashString } } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must equal the document's $id variable name, or the server gets no value for the
        // required ID! argument.
        writer.name("id")
        writer.value(id)
    }

    /**
     * obj(false) wraps UmbracoAdapter as an object adapter that does not buffer the response
     * object.
     */
    override fun adapter(): Adapter<UmbracoContent> = UmbracoAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
