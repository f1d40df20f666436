/*
 * Reads the related-seasons response by nesting one reader per JSON object: each Adapter object
 * opens its object through obj and hands a child object to the next reader, while the two parse
 * functions read the fields of an object their caller has already opened. The when branches and
 * while conditions follow the order of each fieldNames list, where selectName returns the index of
 * a listed name and -1 once the object has no more fields. These readers only parse, and toJson
 * throws UnsupportedOperationException. Fields asserted with !! throw a NullPointerException when
 * absent.
 */
package app.publishedcontent.parsers

import app.content.ChannelChildren
import app.content.ChannelShowContent
import app.content.ContentById
import app.content.ContentSource
import app.content.Umbraco
import app.content.UmbracoContent
import app.content.UmbracoData
import app.content.VideoSeasonContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/*
 * The GetEllevioVideoTvRelatedSeasonsBySeasonId tree: umbraco -> content -> byId -> _parent
 * (a ChannelShowPublishedContent) -> _children.items (its VideoSeasonPublishedContent seasons).
 */

/** The root adapter of RelatedSeasonsQuery. */
object RelatedSeasonsAdapter : Adapter<UmbracoData> {
    @JvmField
    val fieldNames: List<String> = listOf("umbraco")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UmbracoData {
        var umbraco: Umbraco? = null
        // Only umbraco is read; a repeated umbraco keeps the last one, and a missing one fails at
        // the !! below.
        while (reader.selectName(fieldNames) == 0) {
            umbraco = UmbracoAdapter.obj(false).fromJson(reader, adapterContext)
        }
        return UmbracoData(umbraco = umbraco!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoData) = throw UnsupportedOperationException()
}

object UmbracoAdapter : Adapter<Umbraco> {
    @JvmField
    val fieldNames: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Umbraco {
        var content: UmbracoContent? = null
        while (reader.selectName(fieldNames) == 0) {
            content = UmbracoContentAdapter.obj(false).fromJson(reader, adapterContext)
        }
        return Umbraco(content = content!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Umbraco) = throw UnsupportedOperationException()
}

object UmbracoContentAdapter : Adapter<UmbracoContent> {
    @JvmField
    val fieldNames: List<String> = listOf("byId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UmbracoContent {
        var byId: ContentById? = null
        while (reader.selectName(fieldNames) == 0) {
            // byId may be JSON null or absent, leaving UmbracoContent.byId null; obj(true) reads
            // the whole byId object into a buffer before ContentByIdAdapter runs on it.
            byId = ContentByIdAdapter.obj(true).nullable().fromJson(reader, adapterContext)
        }
        return UmbracoContent(byId = byId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoContent) = throw UnsupportedOperationException()
}

object ContentByIdAdapter : Adapter<ContentById> {
    @JvmField
    val fieldNames: List<String> = listOf("__typename", "_parent")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentById {
        var __typename: String? = null
        var parent: ContentSource? = null
        loop@ while (true) {
            // Index 0 is __typename and 1 is _parent, in the order of fieldNames; the -1 at the
            // end of the object leaves the loop.
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // The parent is read by channelShowAdapter from a buffered copy; the cast throws
                // ClassCastException if that adapter returns something other than a ContentSource.
                1 -> parent = PublishedContentAdapter.channelShowAdapter.obj(true).nullable().fromJson(reader, adapterContext) as ContentSource?
                else -> break@loop
            }
        }
        // __typename is required, while a missing or null _parent leaves parent null.
        return ContentById(typename = __typename!!, parent = parent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentById) = throw UnsupportedOperationException()
}

/** ... on ChannelShowPublishedContent { _name _children { items { ... } } } */
object ChannelShowContentAdapter {
    @JvmField
    val fieldNames: List<String> = listOf("_name", "_children")

    @JvmStatic
    fun parseChannelShowContent(reader: JsonReader, adapterContext: CustomScalarAdapters): ChannelShowContent {
        var name: String? = null
        var children: ChannelChildren? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // _children is an object of its own, so obj(false) opens and closes it around
                // ChannelChildrenAdapter.
                1 -> children = ChannelChildrenAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break@loop
            }
        }
        return ChannelShowContent(name = name, children = children)
    }
}

object ChannelChildrenAdapter : Adapter<ChannelChildren> {
    @JvmField
    val fieldNames: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ChannelChildren {
        var items: List<*>? = null
        while (reader.selectName(fieldNames) == 0) {
            // Both the items list and each entry in it may be JSON null; every entry is buffered
            // by obj(true) before videoSeasonAdapter reads it.
            items = PublishedContentAdapter.videoSeasonAdapter.obj(true).nullable().list().nullable().fromJson(reader, adapterContext)
        }
        return ChannelChildren(items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelChildren) = throw UnsupportedOperationException()
}

/** ... on VideoSeasonPublishedContent { seasonNumber title _id } */
object VideoSeasonContentAdapter {
    @JvmField
    val fieldNames: List<String> = listOf("seasonNumber", "title", "_id")

    @JvmStatic
    fun parseVideoSeasonContent(reader: JsonReader, adapterContext: CustomScalarAdapters): VideoSeasonContent {
        var seasonNumber: Int? = null
        var title: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> seasonNumber = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }
        // The response's _id is stored as contentId; a season missing seasonNumber, title or _id
        // throws a NullPointerException here.
        return VideoSeasonContent(seasonNumber = seasonNumber!!, title = title!!, contentId = id!!)
    }
}
