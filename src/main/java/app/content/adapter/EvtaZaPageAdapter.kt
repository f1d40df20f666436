package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.EvtaZaData
import app.evtaza.EvtaZaPage
import l6.n_2
import q3.j_2
import u3.d_2

object EvtaZaPageAdapter : j_2<EvtaZaData> {

  override fun f(reader: d_2, adapterContext: n_2): EvtaZaData {
    var _evtaZaPage: EvtaZaPage? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _evtaZaPage = G0_2.b(EvtaZaPageContentAdapter, false).f(reader, adapterContext)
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
}
