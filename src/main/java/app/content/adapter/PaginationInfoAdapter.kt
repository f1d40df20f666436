package app.content.adapter

import app.evtaza.PageInfo
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Reads the same four names as PageInfoAdapter2, producing PageInfo instead of PageInfo2.
 */
object PaginationInfoAdapter : j_2<PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage", "endCursor", "hasPreviousPage", "startCursor")
    override fun f(reader: d_2, adapterContext: n_2): PageInfo {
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

        // Both flags must be present or the !! throws; either cursor may be null.
        return PageInfo(
            hasNextPage = hasNextPage!!,
            endCursor = endCursor,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor,
        )
    }
}
