package app.graphql.response

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.feed.parse.Umbraco
import app.feed.parse.UmbracoContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal object UmbracoAdapter : Adapter<UmbracoContent> {
    val fieldNames = listOf("umbraco")

    /**
     * umbraco is required. If another field ends the loop before it was read, umbraco!! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UmbracoContent {
        var umbraco: Umbraco? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> umbraco = ContentAdapter.obj(false).fromJson(reader, adapterContext) as Umbraco?
                else -> return UmbracoContent(umbraco!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoContent) = throw UnsupportedOperationException()
}
