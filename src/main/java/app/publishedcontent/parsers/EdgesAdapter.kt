/*
 * Reads an object's edges array into _Children and parses each element with EdgeAdapter; elements
 * may be null, and writing JSON throws.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.content._Children

object EdgesAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var edges: List<*>? = null

        // The array itself has no nullable wrapper, so edges is null only when the key is absent;
        // if the key repeats, the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            edges = EdgeAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<*>?
        }

        return _Children(
            edges = edges,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
