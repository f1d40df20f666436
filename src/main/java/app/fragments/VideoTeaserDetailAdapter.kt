/*
 * Parses the videoTeaserDetail fragment key by key: selectName matches each key against
 * RESPONSE_NAMES, the matching string adapter reads the value, and the loop ends on any other
 * result.
 */
package app.fragments

import app.fragment.VideoTeaserDetail
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads the videoTeaserDetail fragment from the object the reader stands in.
 */
object VideoTeaserDetailAdapter {
    /**
     * Order matters: each name's index is the case selectName returns below.
     */
    val RESPONSE_NAMES = listOf("_id", "_name", "text", "mediaId")

    fun parseVideoTeaserDetail(reader: JsonReader, adapterContext: CustomScalarAdapters): VideoTeaserDetail {
        var _id: String? = null
        var _name: String? = null
        var text: String? = null
        var mediaId: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, adapterContext)
                1 -> _name = NullableStringAdapter.fromJson(reader, adapterContext)
                2 -> text = NullableStringAdapter.fromJson(reader, adapterContext)
                3 -> mediaId = StringAdapter.fromJson(reader, adapterContext)
                else -> break@loop
            }
        }
        // _id and mediaId are required, so a response lacking either throws a NullPointerException
        // here instead of giving a partial detail.
        return VideoTeaserDetail(_id = _id!!, _name = _name, text = text, mediaId = mediaId!!)
    }
}
