package app.article.fragment

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import collections.CollectionUtils
import context.AdapterContext
import json.JsonReader

abstract class ImagePublishedMediaItemAdapter : ResponseAdapter<ImagePublishedMediaItem> {
  companion object {
    /**
     * Positions 0 and 1 must match the when branches below, so reordering the names swaps the two
     * fields.
     */
    val fieldNames: List<String> = CollectionUtils.listOf(
        arrayOf("imageDescription", "blurHashString")
    )

    fun readImagePublishedMediaItem(reader: JsonReader,
        adapterContext: AdapterContext): ImagePublishedMediaItem {
      var imageDescription: String? = null
      var blurHashString: String? = null
      while (true) {
        val index = reader.selectName(fieldNames)
        when (index) {
          0 -> imageDescription = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          1 -> blurHashString = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          else -> break
        }
      }
      // Never throws on missing fields. Both stay null when their names do not appear.
      return ImagePublishedMediaItem(imageDescription = imageDescription, blurHashString =
          blurHashString)
    }
  }
}
