package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Catchup
import app.evtaza.Data
import l6.n_2
import q3.j_2
import u3.d_2

object CatchupAdapter : j_2<Data> {

  override fun f(reader: d_2, adapterContext: n_2): Data {
    var _catchup: Catchup? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _catchup = G0_2.b(AodHomeAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }
    // catchup is required. If it never appears, the !! throws NullPointerException.
    return Data(
        _catchup!!
    )
  }

  val RESPONSE_NAMES = listOf("catchup")
}
