/*
 * Reads the optional "model" field through ItemListAdapter into MyContentData; MyContentAdapter
 * uses it for its "myContent" field.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.bookmarks3.Model
import app.bookmarks3.MyContentData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ModelWrapperAdapter : Adapter<MyContentData> {
    val RESPONSE_NAMES: List<String> = listOf("model")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MyContentData {

        var _model: Model? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null for "model" into a null result without calling
                // ItemListAdapter.
                0 -> _model = ItemListAdapter.obj(false).nullable().fromJson(reader, adapterContext) as Model?
                else -> break
            }
        }

        // There is no !! here: a missing or null model gives MyContentData with a null model,
        // unlike the forced fields of the adapters that wrap this one.
        return MyContentData(
            model = _model
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyContentData) = throw UnsupportedOperationException()
}
