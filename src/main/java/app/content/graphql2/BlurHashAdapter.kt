/*
 * Reads an object that carries only a nullable blurHashString and wraps it in a BlurHashImage. For
 * kind 1, PublishedContentAdapter calls parseBlurHash on the rewound image object.
 */
package app.content.graphql2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import app.podcast.graphql.BlurHashImage
import json.JsonReader

internal sealed class BlurHashAdapter: ResponseAdapter<BlurHashImage> {
  companion object {
    private val FIELD_NAMES = listOf("blurHashString")

    fun parseBlurHash(reader: JsonReader, adapterContext: AdapterContext): BlurHashImage {
      var blurHashString: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // A missing field and an explicit JSON null both leave blurHashString null, so this
          // parser never fails because the hash is absent.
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
