package app.article.fragment

import l6.AdapterContext
import q3.Adapters
import q3.CustomScalarAdapters
import q3.ResponseAdapter
import t5.CollectionUtils
import u3.JsonReader

abstract class MediaRefAdapter : ResponseAdapter<OnBaseMediaDetailPagePublishedContent> {
  companion object {

    /**
     * Indices 0, 1 and 2 in parseMediaRef follow this order, not the order of the local variables.
     */
    val mediaFieldNames: List<String> = CollectionUtils.asList(arrayOf("__typename", "mediaId", "duration"))

    /**
     * __typename and mediaId are required and throw through !! when absent; duration may be
     * missing or null.
     */
    fun parseMediaRef(reader: JsonReader, adapterContext: AdapterContext): OnBaseMediaDetailPagePublishedContent {
      var __typename: String? = null
      var duration: String? = null
      var mediaId: String? = null
      while (true) {
        when (reader.selectName(mediaFieldNames)) {
          0 -> __typename = Adapters.string.read(reader, CustomScalarAdapters.EMPTY) as String
          1 -> mediaId = Adapters.string.read(reader, CustomScalarAdapters.EMPTY) as String
          2 -> duration = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY)
          else -> return OnBaseMediaDetailPagePublishedContent(__typename = __typename!!, mediaId = mediaId!!, duration = duration)
        }
      }
    }
  }
}
