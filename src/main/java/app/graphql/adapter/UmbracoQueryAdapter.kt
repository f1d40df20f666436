package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.Data
import app.episodes.Umbraco
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object UmbracoQueryAdapter: Adapter<Data> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Data {
    var umbraco: Umbraco? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> umbraco = ContentQueryAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // umbraco!! makes the field mandatory. A response without it throws instead of returning Data.
    return Data(
      umbraco = umbraco!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()
}
