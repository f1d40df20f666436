/*
 * Reads blurHashString from a media object into OnImagePublishedMedia. PublishedMediaAdapter calls
 * fromJson after rewinding the reader, so this pass reads the same object's fields a second time.
 * The value stays null when the field is absent or null.
 */
package search.adapters

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import epg.OnImagePublishedMedia
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

abstract class BlurHashAdapter : j_2<OnImagePublishedMedia> {
    companion object {
        val RESPONSE_NAMES = listOf("blurHashString")

        fun fromJson(reader: d_2, adapterContext: n_2): OnImagePublishedMedia {
            var blurHashString: String? = null
            // selectName gives the index of the next listed field name. Any other result ends the
            // loop, and the object is built from what was read so far.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> blurHashString = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    else -> break
                }
            }
            return OnImagePublishedMedia(blurHashString = blurHashString)
        }
    }
}
