package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.AodHome
import app.evtaza.Catchup
import l6.n_2
import q3.j_2
import u3.d_2

object AodHomeAdapter : j_2<Catchup> {

  override fun f(reader: d_2, adapterContext: n_2): Catchup {
    var _aodHome: AodHome? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _aodHome = G0_2.a(G0_2.b(HomeSectionsAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // aodHome is optional, so a missing field gives a Catchup wrapping null.
    return Catchup(
        _aodHome
    )
  }

  val RESPONSE_NAMES = listOf("aodHome")
}
