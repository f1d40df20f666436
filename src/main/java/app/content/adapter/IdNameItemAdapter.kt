/*
 * Turns an object carrying "_id" and "_name" into an Item2; the field handling matches
 * IdNameAdapter and differs only in the result type, so the two stay in step only if they are
 * edited together.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.Item2
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object IdNameItemAdapter : j_2<Item2> {
    val RESPONSE_NAMES = listOf("_id", "_name")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Item2 {
        var id: String? = null
        var name: String? = null
        // Fields may arrive in any order, and each match overwrites its local, so a repeated key
        // keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        // A missing "_id" makes !! throw NullPointerException, while a missing "_name" just leaves
        // name null.
        return Item2(
            id = id!!,
            name = name,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Item2) = throw UnsupportedOperationException()
}
