package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.GetEvtaZaAudioPageData
import app.evtaza.HomeContent
import l6.n_2
import q3.j_2
import u3.d_2

object HomeContentAdapter : j_2<GetEvtaZaAudioPageData> {

  override fun f(reader: d_2, adapterContext: n_2): GetEvtaZaAudioPageData {
    var _homeContent: HomeContent? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _homeContent = G0_2.b(ReelListAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }
    // homeContent is required. Its absence throws NullPointerException once the loop has ended.
    return GetEvtaZaAudioPageData(
        _homeContent!!
    )
  }

  val RESPONSE_NAMES = listOf("homeContent")
}
