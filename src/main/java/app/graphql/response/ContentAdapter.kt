package app.graphql.response

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.feed.parse.ById
import app.feed.parse.Umbraco
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal object ContentAdapter : Adapter<Umbraco> {
    val fieldNames = listOf("content")

    /**
     * content is required. If another field ends reading before content was read, content!! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Umbraco {
        var content: ById? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> content = ByIdAdapter.obj(false).fromJson(reader, adapterContext) as ById?
                else -> return Umbraco(content!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Umbraco) = throw UnsupportedOperationException()
}
