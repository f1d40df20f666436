package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import app.episodes.Children
import app.episodes.ContentPageInfo
import app.episodes.Edge
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ContentConnectionAdapter: Adapter<Children> {
  val responseKeys: List<String> = listOf("edges", "totalCount", "pageInfo")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Children
      {
    var edges: List<Edge?>? = null
    var totalCount: Int? = null
    var pageInfo: ContentPageInfo? = null
    loop@ while (true) {
      // Branch numbers follow the order of responseKeys, so reordering that list means renumbering
      // these cases.
      when (reader.selectName(responseKeys)) {
        0 -> edges = CursorEdgeItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
        1 -> totalCount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> {
          pageInfo = ContentPageInfoAdapter.obj(false).fromJson(reader, adapterContext)
        }
        else -> break@loop
      }
    }
    // Only pageInfo is required. If it is missing or null, this throws NullPointerException
    // instead of returning Children.
    return Children(
      edges = edges,
      totalCount = totalCount,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Children) = throw UnsupportedOperationException()
}
