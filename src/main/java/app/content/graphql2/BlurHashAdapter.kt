package app.content.graphql2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.podcast.graphql.BlurHashImage
import com.apollographql.apollo3.api.json.JsonReader

internal sealed class BlurHashAdapter: Adapter<BlurHashImage> {
  companion object {
    private val FIELD_NAMES = listOf("blurHashString")

    /**
     * Reads from an object the caller has already entered and rewound; an absent or null
     * blurHashString yields null, never an error.
     */
    fun parseBlurHash(reader: JsonReader, adapterContext: CustomScalarAdapters): BlurHashImage {
      var blurHashString: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return BlurHashImage(
        blurHashString = blurHashString
      )
    }
  }
}
