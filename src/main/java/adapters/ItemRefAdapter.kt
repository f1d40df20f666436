/*
 * Parses one content reference (an id, a path and a type name) into a ContentPathItem.
 * ItemListAdapter applies it to every non-null element of its array.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.bookmarks3.ContentPathItem
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ItemRefAdapter : Adapter<ContentPathItem> {
    /**
     * The index of each name here matches the when branches below: 0 is id, 1 is path and 2 is
     * typeName.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "typeName")

    /**
     * Reads all three fields with StringAdapter rather than the NullableStringAdapter reader used elsewhere. All three are
     * required.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentPathItem {

        var _id: String? = null
        var _path: String? = null
        var _typeName: String? = null

        // Fields can arrive in any order, since each is matched by name; a field that appears
        // twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                1 -> _path = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                2 -> _typeName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break@loop
            }
        }

        // Example: {"id":"1","path":"p"} leaves _typeName null, so typeName!! throws
        // NullPointerException, and that exception also ends the surrounding array read in
        // ItemListAdapter.
        return ContentPathItem(
            id = _id!!,
            path = _path!!,
            typeName = _typeName!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentPathItem) = throw UnsupportedOperationException()
}
