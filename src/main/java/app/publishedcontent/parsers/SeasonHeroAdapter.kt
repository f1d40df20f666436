package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.HeroVideoContent
import app.content.SeasonLatestEpisode
import app.content.VodHeroLogo
import app.content.VodHeroSection

/**
 * heroSeasonLatestEpisode is read with variant 2 and heroVideo with variant 3 of
 * PublishedContentAdapter. The casts below depend on that pairing.
 */
object SeasonHeroAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("heroSeasonLatestEpisode", "heroLogo", "heroVideo")

    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var seasonLatestEpisode: SeasonLatestEpisode? = null
        var heroLogo: VodHeroLogo? = null
        var heroVideo: HeroVideoContent? = null

        loop@ while (true) {
            when (reader.e0(fieldNames)) {
                // Branch numbers follow fieldNames order, so reordering the list changes which
                // adapter reads which field.
                0 -> seasonLatestEpisode = G0_2.a(G0_2.b(PublishedContentAdapter.videoTeaserAdapter, true)).f(reader, adapterContext) as SeasonLatestEpisode?
                1 -> heroLogo = G0_2.a(G0_2.b(UriFieldAdapter, false)).f(reader, adapterContext) as VodHeroLogo?
                2 -> heroVideo = G0_2.a(G0_2.b(PublishedContentAdapter.videoTeaserRefAdapter, true)).f(reader, adapterContext) as HeroVideoContent?
                else -> break@loop
            }
        }

        return VodHeroSection(
            seasonLatestEpisode = seasonLatestEpisode,
            heroLogo = heroLogo,
            heroVideo = heroVideo,
        )
    }
}
