/*
 * Top of the query chain: it reads its one response key through ContentQueryAdapter and
 * ByIdQueryAdapter, down to ByIdNodeDataAdapter, and returns Data.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.Data
import app.episodes.Umbraco
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object UmbracoQueryAdapter: j_2<Data> {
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
    // umbraco!! makes the key mandatory, so a response object without it throws here instead of
    // returning a Data.
    return Data(
      umbraco = umbraco!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()

  /** The name the query classes reach this adapter by. */
  val instance get() = this
}
