package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.episodes.ByIdEntry
import app.episodes.Content
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ByIdEntryAdapter: Adapter<Content> {
  val responseKeys: List<String> = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Content {
    var byId: ByIdEntry? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> byId = ByIdEntryNodeAdapter.obj(true).nullable().fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // byId may be null, so a response lacking it still yields a Content.
    return Content(
      byId = byId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) = throw UnsupportedOperationException()
}
