package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Node3
import app.evtaza.ReelDetail
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ReelAdapter : j_2<Node3> {
    /**
     * Branch indexes follow this list: title is 0, reelDetail is 1.
     */
    val RESPONSE_NAMES = listOf("title", "reelDetail")
    override fun f(reader: d_2, adapterContext: n_2): Node3 {
        var title: String? = null
        var reelDetail: ReelDetail? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> title = c_2.e.a(reader, k_2.b)
                1 -> reelDetail = G0_2.a(G0_2.b(TypenameIdAdapter, true)).f(reader, adapterContext)
                else -> break
            }
        }

        // Neither field is forced non-null, so both stay null when absent.
        return Node3(
            title = title,
            reelDetail = reelDetail,
        )
    }
}
