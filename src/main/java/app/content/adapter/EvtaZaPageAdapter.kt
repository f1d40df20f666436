package app.content.adapter

import com.apollographql.apollo3.api.obj
import app.evtaza.EvtaZaData
import app.evtaza.EvtaZaPage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object EvtaZaPageAdapter : Adapter<EvtaZaData> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): EvtaZaData {
    var _evtaZaPage: EvtaZaPage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _evtaZaPage = ReelListAdapter2.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // evtaZaPage is required. A missing field throws NullPointerException at the !! after the
    // loop.
    return EvtaZaData(
        _evtaZaPage!!
    )
  }

  val RESPONSE_NAMES = listOf("evtaZaPage")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: EvtaZaData) = throw UnsupportedOperationException()
}
