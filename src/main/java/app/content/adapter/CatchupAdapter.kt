package app.content.adapter

import com.apollographql.apollo3.api.obj
import app.evtaza.Catchup
import app.evtaza.Data
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object CatchupAdapter : Adapter<Data> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Data {
    var _catchup: Catchup? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _catchup = AodHomeAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // catchup is required. If it never appears, the !! throws NullPointerException.
    return Data(
        _catchup!!
    )
  }

  val RESPONSE_NAMES = listOf("catchup")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()
}
