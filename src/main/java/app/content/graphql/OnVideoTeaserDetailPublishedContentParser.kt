package app.content.graphql

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader

/**
 * Mirrors VideoTeaserDetailPublishedContentParser but builds the ...2 type. It uses IMAGE_DETAIL
 * for headerImage and Iso8601Adapter for publishedAt.
 */
abstract class OnVideoTeaserDetailPublishedContentParser : ResponseAdapter<OnVideoTeaserDetailPublishedContent2> {
  companion object {
    /**
     * Positions must match the when indexes below; reordering one without the other swaps fields.
     */
    val FIELD_NAMES = listOf("_id", "text", "_url", "overline", "headline", "duration", "headerImage", "publishedAt")

    fun parse(reader: ResponseReader, adapterContext: AdapterContext): OnVideoTeaserDetailPublishedContent2 {
      var _id: String? = null
      var text: String? = null
      var _url: String? = null
      var overline: String? = null
      var headline: String? = null
      var duration: String? = null
      var headerImage: MarkerInterface? = null
      var publishedAt: PublishedAt4? = null
      loop@while (true) {
        // The loop ends on any index outside 0 to 7.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _id = ScalarAdapters.StringAdapter.fromJson(reader, ScalarRegistry.Empty)
          1 -> text = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
          2 -> _url = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
          3 -> overline = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
          4 -> headline = ScalarAdapters.StringAdapter.fromJson(reader, ScalarRegistry.Empty)
          5 -> duration = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
          // The header image is read through PublishedContentAdapter.IMAGE_DETAIL.
          6 -> headerImage = G0_2.b(PublishedContentAdapter.IMAGE_DETAIL, true).fromJson(reader, adapterContext)
          7 -> publishedAt = G0_2.b(Iso8601Adapter, false).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // A missing _id, headline, headerImage or publishedAt throws NullPointerException. text,
      // _url, overline and duration may stay null.
      return OnVideoTeaserDetailPublishedContent2(
          _id = _id!!,
          text = text,
          _url = _url,
          overline = overline,
          headline = headline!!,
          duration = duration,
          headerImage = headerImage!!,
          publishedAt = publishedAt!!
      )
    }
  }
}
