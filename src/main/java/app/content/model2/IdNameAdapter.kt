/*
 * Reads an object with "_id" and "_name" into an IdNameItemOne. Only the id is required, and
 * toJson always throws, so the adapter is read-only.
 */
package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object IdNameAdapter : j_2<IdNameItemOne> {
  /**
   * Index 0 is "_id" and index 1 is "_name"; the when in fromJson depends on this order.
   */
  val keys: List<String> = listOf("_id", "_name")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): IdNameItemOne {
    var id: String? = null
    var name: String? = null

    // Names may come in any order, and a repeated name overwrites the earlier value. Any index
    // other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(keys)) {
        0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // id!! throws NullPointerException if "_id" was never read. name stays null when "_name" is
    // absent or a JSON null.
    return IdNameItemOne(
        id = id!!,
        name = name
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: IdNameItemOne) = throw UnsupportedOperationException()
}
