package app.content.adapter

import app.evtaza.PageInfo2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object PageInfoAdapter2 : j_2<PageInfo2> {
    /**
     * Branch numbers below are indexes into this list, so reordering the names without renumbering
     * the branches swaps fields.
     */
    val RESPONSE_NAMES = listOf("hasNextPage", "endCursor", "hasPreviousPage", "startCursor")
    override fun f(reader: d_2, adapterContext: n_2): PageInfo2 {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> hasNextPage = c_2.c.a(reader, k_2.b)
                1 -> endCursor = c_2.e.a(reader, k_2.b)
                2 -> hasPreviousPage = c_2.c.a(reader, k_2.b)
                3 -> startCursor = c_2.e.a(reader, k_2.b)
                else -> break
            }
        }

        // Throws NullPointerException if either page flag was never read; both cursors may stay
        // null.
        return PageInfo2(
            endCursor = endCursor,
            startCursor = startCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
        )
    }

}
