package adapters

import app.bookmarks3.PageInfo
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object PageInfoAdapter : j_2 {
   val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    /**
     * Both paging flags are required and throw if absent. The cursors stay null when missing.
     */
    override fun f(reader: d_2, adapterContext: n_2): PageInfo {

        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null
        var _endCursor: String? = null

        // Positions 0 to 3 follow RESPONSE_NAMES, and any other result ends the loop.
        loop@ while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _hasNextPage = c_2.c.a(reader, k_2.b) as Boolean?
                1 -> _hasPreviousPage = c_2.c.a(reader, k_2.b) as Boolean?
                2 -> _startCursor = c_2.e.a(reader, k_2.b) as String?
                3 -> _endCursor = c_2.e.a(reader, k_2.b) as String?
                else -> break@loop
            }
        }

        return PageInfo(
            hasNextPage = _hasNextPage!!,
            hasPreviousPage = _hasPreviousPage!!,
            startCursor = _startCursor,
            endCursor = _endCursor
        )
    }
}
