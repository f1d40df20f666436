/*
 * Reads the byMediaId field into ByMediaIdData by way of GetListAdapter. From there,
 * GetListAdapter, ItemsAdapter and DetailAdapter work down to each item's detail.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.ByMediaId
import app.episodes.ByMediaIdData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ByMediaIdAdapter: j_2<ByMediaIdData> {
  val responseKeys: List<String> = listOf("byMediaId")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      ByMediaIdData {
    var byMediaId: ByMediaId? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // There is no nullable() here, so byMediaId is expected to be a JSON object. If the key
        // never appears, byMediaId!! in the return throws a NullPointerException.
        0 -> byMediaId = GetListAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    return ByMediaIdData(
      byMediaId = byMediaId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByMediaIdData) = throw UnsupportedOperationException()

  /** The name the query classes reach this adapter by. */
  val instance get() = this
}
