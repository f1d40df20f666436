package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.ByMediaId
import app.episodes.ByMediaIdData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ByMediaIdAdapter: Adapter<ByMediaIdData> {
  val responseKeys: List<String> = listOf("byMediaId")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      ByMediaIdData {
    var byMediaId: ByMediaId? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> byMediaId = GetListAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // byMediaId is required. If it is absent, this throws rather than returning ByMediaIdData.
    return ByMediaIdData(
      byMediaId = byMediaId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByMediaIdData) = throw UnsupportedOperationException()
}
