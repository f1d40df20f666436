package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.HeroCoverImage
import app.content.HeroLogo
import app.content.HeroSection
import app.content.LabeledItem

/**
 * Fields may arrive in any order. Any field that never appears stays null, and the section is
 * still built.
 */
object ChannelHeroAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("heroCoverImage", "heroLogo", "heroPodcastLatestEpisode")

    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var heroCoverImage: HeroCoverImage? = null
        var heroLogo: HeroLogo? = null
        var heroPodcastLatestEpisode: LabeledItem? = null

        loop@ while (true) {
            when (reader.e0(fieldNames)) {
                // Branch numbers follow the order of fieldNames: heroCoverImage is 0, heroLogo 1,
                // heroPodcastLatestEpisode 2. Reordering the list changes which branch reads which
                // field.
                0 -> heroCoverImage = G0_2.a(G0_2.b(HeroCoverImageAdapter, true)).f(reader, adapterContext) as HeroCoverImage?
                1 -> heroLogo = G0_2.a(G0_2.b(PublishedContent, false)).f(reader, adapterContext) as HeroLogo?
                2 -> heroPodcastLatestEpisode = G0_2.a(G0_2.b(PublishedContentAdapter.audioTeaserAdapter, true)).f(reader, adapterContext) as LabeledItem?
                else -> break@loop
            }
        }

        return HeroSection(
            heroCoverImage = heroCoverImage,
            heroLogo = heroLogo,
            heroPodcastLatestEpisode = heroPodcastLatestEpisode,
        )
    }
}
