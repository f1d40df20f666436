package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.ContentByIds
import app.bookmarks3.ContentByIdsData
import l6.n_2
import q3.j_2
import u3.d_2

object ContentByIdsAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("contentByIds")

    /**
     * contentByIds must be present or the !! below throws. Its nested myContentItems may still be
     * null.
     */
    override fun f(reader: d_2, adapterContext: n_2): ContentByIdsData {

        var _contentByIds: ContentByIds? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _contentByIds = G0_2.b(MyContentItemsAdapter, false).f(reader, adapterContext) as ContentByIds?
                else -> break
            }
        }

        return ContentByIdsData(
            contentByIds = _contentByIds!!
        )
    }
}
