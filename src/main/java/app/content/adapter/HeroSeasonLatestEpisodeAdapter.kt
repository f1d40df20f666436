package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.HeroSection2
import app.evtaza.HeroSeasonLatestEpisode
import l6.n_2
import q3.j_2
import u3.d_2

object HeroSeasonLatestEpisodeAdapter : j_2<HeroSection2> {
    val RESPONSE_NAMES = listOf("heroSeasonLatestEpisode")
    override fun f(reader: d_2, adapterContext: n_2): HeroSection2 {
        var heroSeasonLatestEpisode: HeroSeasonLatestEpisode? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> heroSeasonLatestEpisode = G0_2.a(G0_2.b(videoTeaser, true)).f(reader, adapterContext)
                else -> break
            }
        }

        // heroSeasonLatestEpisode is optional; with no matching field the result holds null
        // instead of throwing.
        return HeroSection2(
            heroSeasonLatestEpisode = heroSeasonLatestEpisode,
        )
    }
}
