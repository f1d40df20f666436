/*
 * Reads a JSON object that may hold a blurHashString field and builds an OnImagePublishedMedia
 * from it, through the companion's readBlurHash.
 */
package app.content.graphql2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.podcast.graphql.OnImagePublishedMedia
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

abstract class BlurHashAdapter2 : j_2<OnImagePublishedMedia> {

    companion object {
        val RESPONSE_NAMES = listOf("blurHashString")
        fun readBlurHash(reader: d_2, adapterContext: n_2): OnImagePublishedMedia {
            var assignedBlurHashString: String? = null

            while (true) {
                // selectName gives 0 for blurHashString, and any other result breaks the loop; a
                // field that repeats is read again, so its last value wins.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        assignedBlurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                    }
                    else -> break
                }
            }
            // If the field never appeared, blurHashString stays null.
            return OnImagePublishedMedia(blurHashString = assignedBlurHashString)
        }
    }
}
