package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.episodes.ByMediaId
import app.episodes.GetList
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object GetListAdapter: Adapter<ByMediaId> {
  val responseKeys: List<String> = listOf("getList")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ByMediaId {
    var getList: GetList? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> getList = ItemsAdapter.obj(false).nullable().fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // getList may be null. The result is built even when the key never appears.
    return ByMediaId(
      getList = getList
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByMediaId) = throw UnsupportedOperationException()
}
