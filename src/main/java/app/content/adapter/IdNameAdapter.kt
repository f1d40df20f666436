/*
 * Reads an object with "_id" and "_name" into an Item1, where the id is required and the name is
 * optional; IdNameItemAdapter applies the same rules to produce Item2.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.Item1
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object IdNameAdapter : j_2<Item1> {
    val RESPONSE_NAMES = listOf("_id", "_name")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Item1 {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-null string reader and is used for the required id; the
                // name below uses the nullable variant.
                0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        // For {"_name":"x"} the id stays null and !! throws NullPointerException, while
        // {"_id":"7"} alone gives an Item1 with id "7" and a null name.
        return Item1(
            id = id!!,
            name = name,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Item1) = throw UnsupportedOperationException()
}
