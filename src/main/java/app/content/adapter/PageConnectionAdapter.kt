package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Edge
import app.evtaza.PageInfo2
import app.evtaza.ReelList2
import l6.n_2
import q3.j_2
import u3.d_2

object PageConnectionAdapter : j_2<ReelList2> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")
    override fun f(reader: d_2, adapterContext: n_2): ReelList2 {
        var edges: List<Edge>? = null
        var pageInfo: PageInfo2? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                // The cast checks only for a List or null at runtime; element types are not
                // verified.
                0 -> edges = g6.f_2.i(
                    G0_2.a(G0_2.b(NodeAdapter, false)),
                    reader,
                    adapterContext
                ) as List<Edge>?
                1 -> pageInfo =
                    G0_2.b(PageInfoAdapter2, false).f(reader, adapterContext)
                else -> break
            }
        }
        // edges may stay null, but a missing pageInfo throws NullPointerException.
        return ReelList2(
            edges = edges,
            pageInfo = pageInfo!!
        )
    }

}
