/*
 * Reads the type-specific parts of a published content object: the blur hash of an image, and the
 * children list and parent of a video season or of specials. Each fromJson walks its
 * RESPONSE_NAMES, fills one local per name and builds the fragment model; a name that is never
 * read leaves its field null. PublishedContentAdapter calls these on later passes over an object
 * it has already read once, so they begin reading at that object's fields and open no object of
 * their own.
 */
package app.content.adapter

import app.content.adapter.PublishedContentAdapter.Companion.channelShow
import app.content.adapter.PublishedContentAdapter.Companion.channelShowReel
import app.evtaza.Children
import app.evtaza.OnImagePublishedMedia
import app.evtaza.OnVideoSeasonPublishedContent
import app.evtaza.OnVideoSpecialsPublishedContent
import app.evtaza.Provider
import app.evtaza.Supplier
import app.evtaza._Children1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/*
 * The inline fragments PublishedContentAdapter reads on its second passes over one object.
 */

/** ... on ImagePublishedMedia { blurHashString } of an audioImage. */
object OnImagePublishedMediaAdapter {
    val RESPONSE_NAMES = listOf("blurHashString")

    fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): OnImagePublishedMedia {
        var blurHashString: String? = null
        while (true) {
            // selectName returns the index of the next listed name, and an index outside the list
            // once none remains, which ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }
        return OnImagePublishedMedia(blurHashString = blurHashString)
    }
}

/** ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { ... } } */
object OnVideoSeasonPublishedContentAdapter {
    val RESPONSE_NAMES = listOf("_children", "_parent")

    fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): OnVideoSeasonPublishedContent {
        var children: Children? = null
        var parent: Supplier? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> children = ItemsHolderAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                // The parent is read buffered, obj(true), so channelShowReel can make more than
                // one pass over it; its shared result type is narrowed to Supplier, and a JSON
                // null gives null.
                1 -> parent = channelShowReel.obj(true).nullable().fromJson(reader, adapterContext) as Supplier?
                else -> break
            }
        }
        return OnVideoSeasonPublishedContent(children = children, parent = parent)
    }
}

/** ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { ... } } */
object OnVideoSpecialsPublishedContentAdapter {
    val RESPONSE_NAMES = listOf("_children", "_parent")

    fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): OnVideoSpecialsPublishedContent {
        var children: _Children1? = null
        var parent: Provider? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> children = ItemsListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                // Works like the season's parent, but goes through channelShow and is narrowed to
                // Provider; children use ItemsListAdapter in place of ItemsHolderAdapter.
                1 -> parent = channelShow.obj(true).nullable().fromJson(reader, adapterContext) as Provider?
                else -> break
            }
        }
        return OnVideoSpecialsPublishedContent(children = children, parent = parent)
    }
}
