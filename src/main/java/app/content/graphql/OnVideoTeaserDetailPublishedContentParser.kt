/*
 * Decodes the video teaser detail fields into OnVideoTeaserDetailPublishedContent2. The header
 * image is read through the IMAGE_DETAIL adapter and the publish time through Iso8601Adapter. It
 * mirrors VideoTeaserDetailPublishedContentParser but produces the "2" and "4" types.
 */
package app.content.graphql

import com.apollographql.apollo3.api.obj
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class OnVideoTeaserDetailPublishedContentParser : ResponseAdapter<OnVideoTeaserDetailPublishedContent2> {
  companion object {
    /**
     * Position in this list is the index that selectName returns, and the when branches below
     * depend on that order.
     */
    val FIELD_NAMES = listOf("_id", "text", "_url", "overline", "headline", "duration", "headerImage", "publishedAt")

    fun parse(reader: JsonReader, adapterContext: CustomScalarAdapters): OnVideoTeaserDetailPublishedContent2 {
      var _id: String? = null
      var text: String? = null
      var _url: String? = null
      var overline: String? = null
      var headline: String? = null
      var duration: String? = null
      var headerImage: MarkerInterface? = null
      var publishedAt: PublishedAt4? = null
      loop@while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _id = CustomScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> text = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _url = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> overline = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> headline = CustomScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> duration = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the image object, so a nested parser can rewind it. The result is
          // then cast to MarkerInterface.
          6 -> headerImage = PublishedContentAdapter.IMAGE_DETAIL.obj(true).fromJson(reader, adapterContext) as MarkerInterface
          7 -> publishedAt = Iso8601Adapter.obj(false).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // _id and _url are renamed to id and url. If _id, headline, headerImage or publishedAt is
      // absent, the matching !! throws NullPointerException. text, overline, url and duration may
      // stay null.
      return OnVideoTeaserDetailPublishedContent2(
          id = _id!!,
          text = text,
          url = _url,
          overline = overline,
          headline = headline!!,
          duration = duration,
          headerImage = headerImage!!,
          publishedAt = publishedAt!!
      )
    }
  }
}
