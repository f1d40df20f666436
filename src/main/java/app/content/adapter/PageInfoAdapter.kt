package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.evtaza.CursorPageInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object PageInfoAdapter : Adapter<CursorPageInfo> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CursorPageInfo {
    var _hasNextPage: Boolean? = null
    var _hasPreviousPage: Boolean? = null
    var _startCursor: String? = null
    var _endCursor: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, and any other result ends the loop, so
      // reorder both together.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        2 -> _startCursor = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        3 -> _endCursor = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // Both flags are required and throw NullPointerException if absent. The cursors may stay null.
    return CursorPageInfo(
        _hasNextPage!!,
        _hasPreviousPage!!,
        _startCursor,
        _endCursor
    )
  }

  val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CursorPageInfo) = throw UnsupportedOperationException()
}
