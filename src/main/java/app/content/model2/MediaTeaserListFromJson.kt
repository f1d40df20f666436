package app.content.model2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import g6.f_2
import l6.n_2
import q3.j_2
import u3.d_2

object MediaTeaserListFromJson: j_2<MediaReelModel>
{
    val RESPONSE_NAMES = A_2.N("mediaTeaserList")
    override fun f (reader: d_2, adapterContext: n_2) : MediaReelModel {
        var mediaTeaserList: List<TeaserDetail1?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and TeaserDetailAdapter parses the
                // elements. An absent key leaves mediaTeaserList null, not empty.
                0 -> mediaTeaserList = f_2.i(G0_2.a(G0_2.b(TeaserDetailAdapter, false)), reader, adapterContext) as List<TeaserDetail1?>?
                else -> break
            }
        }
        return MediaReelModel(
            mediaTeaserList
        )
    }
}
