/*
 * Reads a cursor paging object into a CatchupReelPageInfo for EdgesPageListAdapter's pageInfo. It
 * follows CursorPageInfoAdapter step for step: the same four names in the same order, filled by
 * the index that selectName returns, then passed to a constructor that takes the cursors first.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.evtaza.CatchupReelPageInfo
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PagedCursorInfoAdapter : j_2<CatchupReelPageInfo> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CatchupReelPageInfo {
    var _hasNextPage: Boolean? = null
    var _endCursor: String? = null
    var _hasPreviousPage: Boolean? = null
    var _startCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        1 -> _endCursor = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        2 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        3 -> _startCursor = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // For {"startCursor":"a","hasNextPage":true,"hasPreviousPage":false} the result is
    // CatchupReelPageInfo(null, "a", true, false). A missing or null hasNextPage or
    // hasPreviousPage makes !! throw NullPointerException.
    return CatchupReelPageInfo(
        _endCursor,
        _startCursor,
        _hasNextPage!!,
        _hasPreviousPage!!
    )
  }

  /**
   * Positions 0 to 3 must keep matching the when cases above.
   */
  val RESPONSE_NAMES = listOf("hasNextPage", "endCursor", "hasPreviousPage", "startCursor")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CatchupReelPageInfo) = throw UnsupportedOperationException()
}
