package app.content.model2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import g6.f_2
import l6.n_2
import q3.j_2
import u3.d_2

object NewsTeaserListFromJson: j_2<NewsReelModel>
{
    val RESPONSE_NAMES = A_2.N("newsTeaserList")
    override fun f (reader: d_2, adapterContext: n_2) : NewsReelModel {
        var newsTeaserList: List<Detail?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and DetailAdapter parses the
                // elements. An absent key leaves newsTeaserList null, not empty.
                0 -> newsTeaserList = f_2.i(G0_2.a(G0_2.b(DetailAdapter, false)), reader, adapterContext) as List<Detail?>?
                else -> break
            }
        }
        return NewsReelModel(
            newsTeaserList
        )
    }
}
