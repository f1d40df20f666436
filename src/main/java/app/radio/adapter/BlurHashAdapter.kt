/*
 * Parses an object holding a single optional blurHashString field into an OnImagePublishedMedia.
 * PublishedMediaAdapter calls it after rewinding the reader to the start of an image object.
 * Writing is not supported and throws UnsupportedOperationException.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.OnImagePublishedMedia
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object BlurHashAdapter : j_2<OnImagePublishedMedia> {
    val RESPONSE_KEYS = listOf("blurHashString")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): OnImagePublishedMedia {
        var blurHashString: String? = null

        while (true) {
            // selectName passes over keys not in RESPONSE_KEYS and returns a non-zero result once
            // none remain, which ends the object here. If the key never appears, blurHashString
            // stays null.
            if (reader.selectName(RESPONSE_KEYS) != 0) {
                return OnImagePublishedMedia(blurHashString = blurHashString)
            }
            blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnImagePublishedMedia) = throw UnsupportedOperationException()
}
