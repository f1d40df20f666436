/*
 * Reads pagination state into PageInfo: two required booleans for the next and previous page and
 * two optional cursors. It follows the same field rules as PageInfoAdapter2 but produces a
 * different type, and toJson always throws.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.evtaza.PageInfo
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PaginationInfoAdapter : j_2<PageInfo> {
    val RESPONSE_NAMES = listOf("hasNextPage", "endCursor", "hasPreviousPage", "startCursor")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        while (true) {
            // Keys are matched by their position in RESPONSE_NAMES: 0 hasNextPage, 1 endCursor, 2
            // hasPreviousPage, 3 startCursor; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        // The cursors may be null, but both booleans must have been present and non-null.
        // {"hasNextPage":false,"hasPreviousPage":true,"startCursor":"a1"} gives false, null, true
        // and "a1", while {"hasNextPage":null} alone throws NullPointerException.
        return PageInfo(
            hasNextPage = hasNextPage!!,
            endCursor = endCursor,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PageInfo) = throw UnsupportedOperationException()
}
