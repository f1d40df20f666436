package app.content.model2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object VideoSeasonPublishedContentFromJson: Adapter<OnVideoSeasonPublishedContent>
{
    /**
     * Array positions drive the when below: index 0 is _children and index 1 is _parent.
     * Reordering the array swaps which branch parses each key.
     */
    val RESPONSE_NAMES = listOf("_children", "_parent")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : OnVideoSeasonPublishedContent {
        var children: ChildrenList? = null
        var parent: ImageHolder? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> children = ItemListAdapter.obj(false).nullable().fromJson(reader, adapterContext) as ChildrenList?
                1 -> parent = PublishedContentAdapter.unknownTypeAdapter.obj(true).nullable().fromJson(reader, adapterContext) as ImageHolder?
                else -> break
            }
        }
        // Either key may be missing, leaving that field null. A repeated key overwrites the
        // earlier value.
        return OnVideoSeasonPublishedContent(
            children,
            parent
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: OnVideoSeasonPublishedContent) = throw UnsupportedOperationException()
}
