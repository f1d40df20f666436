package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import app.episodes.Children1
import app.episodes.Edge1
import app.episodes.PageInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ItemConnectionAdapter: Adapter<Children1> {
  val responseKeys: List<String> = listOf("edges", "totalCount", "pageInfo")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Children1 {
    var edges: List<Edge1?>? = null
    var totalCount: Int? = null
    var pageInfo: PageInfo? = null
    loop@ while (true) {
      // Each branch number is its key's position in responseKeys. Any other result ends this
      // object.
      when (reader.selectName(responseKeys)) {
        0 -> edges = CursorEdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
        1 -> totalCount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> {
          pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapterContext)
        }
        else -> break@loop
      }
    }
    // pageInfo!! throws if pageInfo was absent or null. edges and totalCount may stay null.
    return Children1(
      edges = edges,
      totalCount = totalCount,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Children1) = throw UnsupportedOperationException()
}
