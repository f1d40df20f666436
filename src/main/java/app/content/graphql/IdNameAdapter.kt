/*
 * Decodes an object with _id and _name into a RelatedSeason through a singleton adapter that only
 * reads JSON.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

object IdNameAdapter : ResponseAdapter<Any> {
    val RESPONSE_NAMES = listOf("_id", "_name")
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): RelatedSeason {
        var id: String? = null
        var name: String? = null
        // _id is read as a non-null string and _name may be null; any other selectName result
        // stops the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }
        // id!! throws NullPointerException when _id was never seen, while a missing _name just
        // yields null.
        return RelatedSeason(
            id!!,
            name,
        )
    }

    /**
     * Serialising is not supported and always throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
