package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.episodes.ByIdNodeData
import app.episodes.ContentById
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ByIdQueryAdapter: Adapter<ContentById> {
  val responseKeys: List<String> = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      ContentById {
    var byId: ByIdNodeData? = null
    loop@ while (true) {
      // Index 0 is byId. Any other result stops reading.
      when (reader.selectName(responseKeys)) {
        0 -> byId = ByIdNodeDataAdapter.obj(true).nullable().fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // byId stays null when the key is absent, so nothing here is required.
    return ContentById(
      byId = byId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentById) = throw UnsupportedOperationException()
}
