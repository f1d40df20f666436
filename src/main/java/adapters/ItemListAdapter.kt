/*
 * Reads an object whose "items" array becomes a Model holding a list of ContentPathItem entries.
 * Each entry is parsed by ItemRefAdapter and may be null. ModelWrapperAdapter calls it for the
 * optional "model" field.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.bookmarks3.ContentPathItem
import app.bookmarks3.Model
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ItemListAdapter : Adapter<Model> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Model {

        // Declared as an ArrayList so elements can be appended while the array is read.
        var _items: ArrayList<ContentPathItem?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // beginArray() runs before the hasNext() loop and endArray() after it. Keep them paired around
                    // the element reads.
                    val itemAdapter = ItemRefAdapter.obj(false).nullable()
                    // Reads the JSON array element by element into a fresh list.
                    reader.beginArray()
                    _items = ArrayList()
                    while (reader.hasNext()) {
                        _items.add(itemAdapter.fromJson(reader, adapterContext) as ContentPathItem?)
                    }
                    reader.endArray()
                }
                else -> break@loop
            }
        }

        // An empty array gives an empty list, which passes !!; only an object with no "items" name
        // throws here. Example: an array holding one item object and one null gives a two-entry
        // list ending in null.
        return Model(
            _items!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Model) = throw UnsupportedOperationException()
}
