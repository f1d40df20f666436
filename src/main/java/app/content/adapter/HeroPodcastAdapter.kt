package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.HeroSection
import app.evtaza.Tag
import l6.n_2
import q3.j_2
import u3.d_2

object HeroPodcastAdapter : j_2<HeroSection> {

  override fun f(reader: d_2, adapterContext: n_2): HeroSection {
    var _heroPodcastLatestEpisode: Tag? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // This is the only branch in this file that passes true to G0_2.b, with the shared audio
        // teaser adapter.
        0 -> _heroPodcastLatestEpisode = G0_2.a(G0_2.b(SharedAdapters.audioTeaser, true)).f(reader, adapterContext)
        else -> break
      }
    }
    // A missing heroPodcastLatestEpisode yields a HeroSection holding null.
    return HeroSection(
        _heroPodcastLatestEpisode
    )
  }

  val RESPONSE_NAMES = listOf("heroPodcastLatestEpisode")
}
