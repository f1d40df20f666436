package app.content.published

import androidx.fragment.app.G0_2

abstract class BrightcoveSectionAdapter : q3.j_2<BrightcoveSection> {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("_id" , "title", "detail")
        fun parse(reader: u3.d_2, adapterContext: l6.n_2): BrightcoveSection {
            var sectionId: String? = null
            var title: String? = null
            var detail: PublishedContentDetail? = null
            while (true) {
                // Branch numbers follow the order of RESPONSE_NAMES, so reordering that list
                // without the branches swaps fields.
                when (reader.e0(RESPONSE_NAMES)) {
                    0 -> sectionId = q3.c_2.a.a(reader, q3.k_2.b) as String?
                    1 -> title = q3.c_2.e.a(reader, q3.k_2.b) as String?
                    2 -> detail = G0_2.b(TeaserListItemAdapter.detailAdapter, true)
                        .f(reader, adapterContext) as PublishedContentDetail?
                    else -> break
                }
            }
            // Throws if _id or detail never appeared; title may stay null.
            return BrightcoveSection(sectionId!!, title, detail!!)
        }
    }
}
