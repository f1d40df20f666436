package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.Model
import app.bookmarks3.MyContentData
import l6.n_2
import q3.j_2
import u3.d_2

object ModelWrapperAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("model")

    /**
     * model may be absent. Unlike MyContentAdapter, which calls this adapter, a missing key leaves
     * null instead of throwing.
     */
    override fun f(reader: d_2, adapterContext: n_2): MyContentData {

        var _model: Model? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _model = G0_2.a(G0_2.b(ItemListAdapter, false)).f(reader, adapterContext) as Model?
                else -> break
            }
        }

        return MyContentData(
            model = _model
        )
    }
}
