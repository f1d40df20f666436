/*
 * Reads the optional "myContentItems" page through ContentPageAdapter into ContentByIds;
 * ContentByIdsAdapter calls it for its "contentByIds" field.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.bookmarks3.ContentByIds
import app.bookmarks3.MyContentItems
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object MyContentItemsAdapter : Adapter<ContentByIds> {
    val RESPONSE_NAMES: List<String> = listOf("myContentItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentByIds {

        var _myContentItems: MyContentItems? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With nullable(), a JSON null for the page is skipped and gives null without
                // entering ContentPageAdapter.
                0 -> _myContentItems = ContentPageAdapter.obj(false).nullable().fromJson(reader, adapterContext) as MyContentItems?
                else -> break
            }
        }

        // This field is not forced: an absent or null page leaves myContentItems null, so a
        // ContentByIds can carry no page at all.
        return ContentByIds(
            myContentItems = _myContentItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByIds) = throw UnsupportedOperationException()
}
