/*
 * Decodes cursor pagination info into PageInfo2: two booleans saying whether more pages exist in
 * either direction, and two optional cursors. PageConnectionAdapter calls it for its "pageInfo"
 * field, and PaginationInfoAdapter holds the same logic for the PageInfo type.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.evtaza.PageInfo2
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PageInfoAdapter2 : j_2<PageInfo2> {
    val RESPONSE_NAMES = listOf("hasNextPage", "endCursor", "hasPreviousPage", "startCursor")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageInfo2 {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both booleans are read with the nullable adapter and checked only at
                // construction, so a JSON null is accepted here and fails later at !!.
                0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        // Named arguments make this order independent of the reading order. For
        // {"hasNextPage":true,"endCursor":"c9","hasPreviousPage":false} the result has endCursor
        // "c9", startCursor null, hasNextPage true and hasPreviousPage false; leaving out
        // "hasPreviousPage" throws NullPointerException.
        return PageInfo2(
            endCursor = endCursor,
            startCursor = startCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
        )
    }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PageInfo2) = throw UnsupportedOperationException()
}
