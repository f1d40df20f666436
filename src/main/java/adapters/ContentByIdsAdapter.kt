/*
 * Reads the "contentByIds" field of a response object through MyContentItemsAdapter and returns it
 * in ContentByIdsData. It is the outermost adapter of the chain that continues into
 * ContentPageAdapter, PageInfoAdapter and ContentItemAdapter.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.ContentByIds
import app.bookmarks3.ContentByIdsData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ContentByIdsAdapter : Adapter<ContentByIdsData> {
    val RESPONSE_NAMES: List<String> = listOf("contentByIds")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentByIdsData {

        var _contentByIds: ContentByIds? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the name repeats, each read overwrites the earlier value, so only the last
                // one reaches the result.
                0 -> _contentByIds = MyContentItemsAdapter.obj(false).fromJson(reader, adapterContext) as ContentByIds?
                else -> break
            }
        }

        // If "contentByIds" is absent, the variable stays null and the parse fails at !!.
        return ContentByIdsData(
            contentByIds = _contentByIds!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentByIdsData) = throw UnsupportedOperationException()
}
