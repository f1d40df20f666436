package app.content.model2

import androidx.fragment.app.G0_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object HeaderTeaserAdapter : j_2<ShowcaseTeaserList> {
    @JvmField
    val FIELD_NAMES = listOf("headerImage", "teaserDetail")

    override fun f(reader: d_2, adapterContext: n_2): ShowcaseTeaserList {
        var headerImage: String? = null
        var teaserDetail: SectionNode? = null
        while (true) {
            // Branch indices follow FIELD_NAMES order, so reordering that list changes which
            // branch reads each field.
            when (reader.e0(FIELD_NAMES)) {
                0 -> headerImage = c_2.e.a(reader, k_2.b)
                1 -> teaserDetail = G0_2.a(G0_2.b(PublishedContentAdapter.videoSpecialsAdapter, true)).f(reader, adapterContext)
                else -> break
            }
        }
        // Fields never seen before the loop ends stay null, so either value may be null here.
        return ShowcaseTeaserList(headerImage, teaserDetail)
    }

}
