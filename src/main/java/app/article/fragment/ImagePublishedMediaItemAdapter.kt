/*
 * Reads an ImagePublishedMediaItem from JSON through a function on the companion object, so
 * callers need no instance of this abstract class.
 */
package app.article.fragment

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

abstract class ImagePublishedMediaItemAdapter : ResponseAdapter<ImagePublishedMediaItem> {
  companion object {
    /**
     * selectName maps imageDescription to 0 and blurHashString to 1, so this order must match the
     * when branches below.
     */
    val fieldNames: List<String> = listOf("imageDescription", "blurHashString")

    fun readImagePublishedMediaItem(reader: JsonReader,
        adapterContext: AdapterContext): ImagePublishedMediaItem {
      var imageDescription: String? = null
      var blurHashString: String? = null
      // Reading stops at the first index outside 0 and 1, and a repeated key keeps its last value.
      while (true) {
        val index = reader.selectName(fieldNames)
        when (index) {
          0 -> imageDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          1 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          else -> break
        }
      }
      // Neither field is required, so an empty object yields both fields null.
      return ImagePublishedMediaItem(imageDescription = imageDescription, blurHashString =
          blurHashString)
    }
  }
}
