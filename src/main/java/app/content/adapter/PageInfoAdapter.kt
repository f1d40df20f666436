package app.content.adapter

import app.evtaza.CursorPageInfo
import l6.n_2
import q3.j_2
import u3.d_2

object PageInfoAdapter : j_2<CursorPageInfo> {

  override fun f(reader: d_2, adapterContext: n_2): CursorPageInfo {
    var _hasNextPage: Boolean? = null
    var _hasPreviousPage: Boolean? = null
    var _startCursor: String? = null
    var _endCursor: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, and any other result ends the loop, so
      // reorder both together.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _hasNextPage = q3.c_2.c.a(reader, q3.k_2.b)
        1 -> _hasPreviousPage = q3.c_2.c.a(reader, q3.k_2.b)
        2 -> _startCursor = q3.c_2.e.a(reader, q3.k_2.b)
        3 -> _endCursor = q3.c_2.e.a(reader, q3.k_2.b)
        else -> break
      }
    }
    // Both flags are required and throw NullPointerException if absent. The cursors may stay null.
    return CursorPageInfo(
        _startCursor,
        _endCursor,
        _hasNextPage!!,
        _hasPreviousPage!!
    )
  }

  val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")
}
