/*
 * Reads the top-level Data object, whose one known field, catchup, is decoded by AodHomeAdapter;
 * toJson is not supported.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import app.evtaza.Catchup
import app.evtaza.Data
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object CatchupAdapter : j_2<Data> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Data {
    var _catchup: Catchup? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _catchup = AodHomeAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // catchup is required: it is read without nullable(), and if the field is absent _catchup
    // stays null and !! throws NullPointerException.
    return Data(
        _catchup!!
    )
  }

  val RESPONSE_NAMES = listOf("catchup")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()
}
