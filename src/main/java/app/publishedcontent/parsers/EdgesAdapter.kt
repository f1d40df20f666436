package app.publishedcontent.parsers

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.content.Children

object EdgesAdapter : com.apollographql.apollo3.api.Adapter {
    @JvmField
    val fieldNames: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var edges: List<*>? = null

        while (reader.selectName(fieldNames) == 0) {
            // If the edges key never appears, edges stays null rather than becoming an empty list.
            edges = g6.f_2.i(PreferenceKeys.obj(false).nullable(), reader, adapterContext) as List<*>?
        }

        return Children(
            edges = edges,
        )
    }
}
