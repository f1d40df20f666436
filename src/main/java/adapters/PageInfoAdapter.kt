/*
 * Parses paging state into PageInfo: two flags saying whether more pages follow or come before,
 * and two optional cursors. ContentPageAdapter calls it for the required "pageInfo" field of each
 * page.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.bookmarks3.PageInfo
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PageInfoAdapter : Adapter<PageInfo> {
   val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageInfo {

        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null
        var _endCursor: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The flags are read with the nullable Boolean adapter, so a JSON null is accepted
                // while reading and is only rejected when the !! below runs.
                0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
                1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
                2 -> _startCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                3 -> _endCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break@loop
            }
        }

        // Example: {"hasNextPage":true,"hasPreviousPage":null,"endCursor":"e"} reads without error
        // but fails at hasPreviousPage!! with NullPointerException. With "hasPreviousPage":false
        // instead, it yields true and false, a null startCursor and endCursor "e".
        return PageInfo(
            hasNextPage = _hasNextPage!!,
            hasPreviousPage = _hasPreviousPage!!,
            startCursor = _startCursor,
            endCursor = _endCursor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) = throw UnsupportedOperationException()
}
