/*
 * Builds a RelatedPodcast from an object holding a required _id, an optional _name and an optional
 * _children block, which EdgesAdapter turns into an edge list. RelatedPodcastAdapter reads its
 * relatedPodcast field through this adapter, and writing JSON throws
 * UnsupportedOperationException.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content._Children
import app.content.RelatedPodcast

object ChildrenAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("_id", "_name", "_children")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var placeholderId: String? = null
        var name: String? = null
        var children: _Children? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // _id is read with StringAdapter and _name with NullableStringAdapter, matching
                // the non-null _id and nullable _name that RelatedPodcast is built with.
                0 -> placeholderId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                1 -> name = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                2 -> children = EdgesAdapter.obj(false).nullable().fromJson(reader, adapterContext) as _Children?
                else -> break@loop
            }
        }

        // If the _id key never appears, placeholderId stays null and the !! throws
        // NullPointerException; a missing _name or _children just leaves that value null.
        return RelatedPodcast(
            _id = placeholderId!!,
            _name = name,
            _children = children,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
