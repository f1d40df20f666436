package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Edge2
import app.evtaza.PageInfo2
import app.evtaza.ReelList2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object PageConnectionAdapter : Adapter<ReelList2> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReelList2 {
        var edges: List<Edge2>? = null
        var pageInfo: PageInfo2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast checks only for a List or null at runtime; element types are not
                // verified.
                0 -> edges = NodeAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<Edge2>?
                1 -> pageInfo =
                    PageInfoAdapter2.obj(false).fromJson(reader, adapterContext)
                else -> break
            }
        }
        // edges may stay null, but a missing pageInfo throws NullPointerException.
        return ReelList2(
            edges = edges,
            pageInfo = pageInfo!!
        )
    }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ReelList2) = throw UnsupportedOperationException()
}
