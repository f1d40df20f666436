/*
 * Holds a shared helper that reads one JSON object into an AudioTeaserDetail by matching five
 * field names and passing each one to a string scalar adapter. The sealed class declares no
 * members of its own, so all of the work is in the companion's readContent.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.AudioTeaserDetail
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

sealed class BaseContentAdapter : j_2<AudioTeaserDetail> {

    companion object {
        /**
         * The position of each name is the case number that readContent matches on, so reordering
         * this list sends values into the wrong variables. _name and _url end up in contentName
         * and contentUrl.
         */
        val RESPONSE_NAMES = listOf("_id", "_name", "_url", "text", "mediaId")

        fun readContent(
            reader: d_2,
            adapterContext: n_2,
        ): AudioTeaserDetail {
            var _id: String? = null
            var name: String? = null
            var mediaUrl: String? = null
            var text: String? = null
            var mediaId: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                    1 -> name = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                    2 -> mediaUrl = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                    3 -> text = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                    4 -> mediaId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }

            // _id and mediaId are required: if either is absent, !! throws NullPointerException.
            // For example, {"_url":"u","_id":"1","mediaId":"m"} gives contentId "1", contentUrl
            // "u", mediaId "m", and null contentName and text.
            return AudioTeaserDetail(
                contentId = _id!!,
                contentName = name,
                text = text,
                contentUrl = mediaUrl,
                mediaId = mediaId!!
            )
        }
    }
}
