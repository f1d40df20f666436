package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.ContentByIds
import app.bookmarks3.MyContentItems
import l6.n_2
import q3.j_2
import u3.d_2

object MyContentItemsAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("myContentItems")

    /**
     * Unlike the sibling adapters, this one has no !!, so a missing myContentItems key leaves the
     * field null instead of throwing.
     */
    override fun f(reader: d_2, adapterContext: n_2): ContentByIds {

        var _myContentItems: MyContentItems? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _myContentItems = G0_2.a(G0_2.b(ContentPageAdapter, false)).f(reader, adapterContext) as MyContentItems?
                else -> break
            }
        }

        return ContentByIds(
            myContentItems = _myContentItems
        )
    }
}
