package app.content.adapter

import app.evtaza.CatchupReelPageInfo
import l6.n_2
import q3.j_2
import u3.d_2

object PagedCursorInfoAdapter : j_2<CatchupReelPageInfo> {

  override fun f(reader: d_2, adapterContext: n_2): CatchupReelPageInfo {
    var _hasNextPage: Boolean? = null
    var _endCursor: String? = null
    var _hasPreviousPage: Boolean? = null
    var _startCursor: String? = null
    while (true) {
      // Index order matches CursorPageInfoAdapter: endCursor is 1 and startCursor is 3.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _hasNextPage = q3.c_2.c.a(reader, q3.k_2.b)
        1 -> _endCursor = q3.c_2.e.a(reader, q3.k_2.b)
        2 -> _hasPreviousPage = q3.c_2.c.a(reader, q3.k_2.b)
        3 -> _startCursor = q3.c_2.e.a(reader, q3.k_2.b)
        else -> break
      }
    }
    // endCursor precedes startCursor. Both are String?, so a swap compiles. Both flags are
    // required and throw if missing.
    return CatchupReelPageInfo(
        _endCursor,
        _startCursor,
        _hasNextPage!!,
        _hasPreviousPage!!
    )
  }

  val RESPONSE_NAMES = listOf("hasNextPage", "endCursor", "hasPreviousPage", "startCursor")
}
