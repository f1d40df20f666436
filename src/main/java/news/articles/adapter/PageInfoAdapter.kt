/*
 * Reads the paging block of the article list: two required flags and two optional cursor strings,
 * matched by name in any order; writing is unsupported.
 */
package news.articles.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.PageInfo
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PageInfoAdapter: Adapter<PageInfo> {

    /**
     * The position of each name is the index selectName returns, so the branches 0 to 3 in
     * fromJson depend on this order.
     */
    val responseNames = listOf(
        "hasNextPage",
        "endCursor",
        "hasPreviousPage",
        "startCursor"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        while (true) {
            when(reader.selectName(responseNames)) {
                // Both flags are read with the nullable adapter, so a JSON null is accepted here
                // but then fails at the !! when PageInfo is built; the same happens when a flag is
                // missing.
                0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
                1 -> endCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                2 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
                3 -> startCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> return PageInfo(
                    hasNextPage = hasNextPage!!,
                    endCursor = endCursor,
                    hasPreviousPage = hasPreviousPage!!,
                    startCursor = startCursor
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) = throw UnsupportedOperationException()
}
