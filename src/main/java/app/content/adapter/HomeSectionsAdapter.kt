package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.AodHome
import app.evtaza.HeroSection
import app.evtaza.TopReelList
import l6.n_2
import q3.j_2
import u3.d_2

object HomeSectionsAdapter : j_2<AodHome> {

  override fun f(reader: d_2, adapterContext: n_2): AodHome {
    var _heroSection: HeroSection? = null
    var _reelList: TopReelList? = null
    while (true) {
      // Both branches are optional. Index 0 is heroSection and index 1 is reelList, matching
      // RESPONSE_NAMES.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _heroSection = G0_2.a(G0_2.b(HeroPodcastAdapter, false)).f(reader, adapterContext)
        1 -> _reelList = G0_2.a(G0_2.b(EdgesPageAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // Either section may be missing and stays null, unlike pageInfo in the list adapters.
    return AodHome(
        _heroSection,
        _reelList
    )
  }

  val RESPONSE_NAMES = listOf("heroSection", "reelList")
}
