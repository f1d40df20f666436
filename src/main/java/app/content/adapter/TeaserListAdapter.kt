package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.MediaReelByConfiguration
import app.evtaza.TeaserList
import l6.n_2
import q3.j_2
import u3.d_2

object TeaserListAdapter : j_2<MediaReelByConfiguration> {
    val RESPONSE_NAMES = listOf("teaserList")
    override fun f(reader: d_2, adapterContext: n_2): MediaReelByConfiguration {
        var teaserList: TeaserList? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> teaserList = G0_2.a(G0_2.b(PageInfoAndItemsAdapter, false)).f(reader, adapterContext)
                else -> break
            }
        }

        // teaserList is optional; when absent, the result holds null instead of throwing.
        return MediaReelByConfiguration(
            teaserList = teaserList,
        )
    }
}
