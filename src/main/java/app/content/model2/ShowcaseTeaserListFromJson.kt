package app.content.model2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import g6.f_2
import l6.n_2
import q3.j_2
import u3.d_2

object ShowcaseTeaserListFromJson: j_2<ShowcaseReelModel>
{
    val RESPONSE_NAMES = A_2.N("showcaseTeaserList")
    override fun f (reader: d_2, adapterContext: n_2) : ShowcaseReelModel {
        var showcaseTeaserList: List<HeaderTeaser?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and HeaderTeaserAdapter parses the
                // elements. An absent key leaves showcaseTeaserList null, not empty.
                0 -> showcaseTeaserList = f_2.i(G0_2.a(G0_2.b(HeaderTeaserAdapter, false)), reader, adapterContext) as List<HeaderTeaser?>?
                else -> break
            }
        }
        return ShowcaseReelModel(
            showcaseTeaserList
        )
    }
}
