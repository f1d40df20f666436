/*
 * Defines the GetLivestreamVideoById operation: Apollo sends document() with the id that
 * serializeVariables writes, and adapter() reads the response's data object into UmbracoData.
 */
package app.graphql

import app.graphql.adapters.UmbracoAdapter
import app.graphql.models.UmbracoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads a livestream video by its [id] (the live video page): the fields that the adapters of
 * app.graphql.adapters read into app.graphql.models' LivestreamVideoByIdData.
 */
data class LivestreamVideoByIdQuery(val id: String) : Query<UmbracoData> {
    override fun id() = "7bceaf3691984c4f4a723a5ba454758f43c9e24875fbeed34deb8cc67ec3aa9f"

    override fun name() = "GetLivestreamVideoById"

    /**
     * The escaped dollar signs keep Kotlin from interpolating, so the text carries the GraphQL
     * variable $id; only a LivestreamVideoPublishedContent result fills the inline fragment's
     * fields.
     */
    override fun document() =
        "query GetLivestreamVideoById(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename ... on LivestreamVideoPublishedContent { text headline overline mediaId _url(mode: RELATIVE) playbackToken publishedAt { iso8601 unixSeconds } headerImage { __typename _url ... on ImagePublishedMedia { blurHashString } } } } } } }"

    /**
     * Writes the one variable; its name must match $id in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        writer.value(id)
    }

    /**
     * obj(false) reads the data object with UmbracoAdapter without buffering it first.
     */
    override fun adapter(): Adapter<UmbracoData> = UmbracoAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
