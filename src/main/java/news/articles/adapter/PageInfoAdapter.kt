package news.articles.adapter

import l6.n_2
import model.PageInfo
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

object PageInfoAdapter: j_2 {

    /**
     * The branch indices follow this order, so 0 and 2 must stay the boolean fields.
     */
    val responseNames = o_2.h0(
        "hasNextPage",
        "endCursor",
        "hasPreviousPage",
        "startCursor"
    )

    override fun f(reader: d_2, adapterContext: n_2): Any {
        // Both flags are required, and a missing one throws when PageInfo is built. The cursors
        // may stay null.
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        // The loop exits only through the else branch, which builds the result.
        while (true) {
            when(reader.e0(responseNames)) {
                0 -> hasNextPage = c_2.c.a(reader, k_2.b) as Boolean?
                1 -> endCursor = c_2.e.a(reader, k_2.b) as String?
                2 -> hasPreviousPage = c_2.c.a(reader, k_2.b) as Boolean?
                3 -> startCursor = c_2.e.a(reader, k_2.b) as String?
                else -> return PageInfo(
                    hasNextPage = hasNextPage!!,
                    endCursor = endCursor,
                    hasPreviousPage = hasPreviousPage!!,
                    startCursor = startCursor
                )
            }
        }
    }
}
