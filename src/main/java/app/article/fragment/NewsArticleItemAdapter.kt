package app.article.fragment

import androidx.fragment.app.G0_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import collections.CollectionUtils
import context.AdapterContext
import json.JsonReader

/**
 * All reading is in the companion, so readNewsArticleItem is called without an instance.
 */
abstract class NewsArticleItemAdapter : ResponseAdapter<NewsArticleItem> {
  companion object {
    /**
     * Each name's position is the index matched in the when below, so "headline" is 6 and
     * "location" is 16. Reordering or inserting names shifts every later branch.
     */
    val fieldNames: List<String> = CollectionUtils.listOf(
        arrayOf("__typename", "topics", "isBreakingNews", "isTrending", "headerImage", "authorDetails",
            "headline", "teaserHeadline", "overline", "teaserOverline", "subline", "publishedAt",
            "timeline", "tags", "path", "isHeaderImageVisible", "location")
    )

    /**
     * Every field starts null and is set only if its name appears. A repeated name overwrites the
     * earlier value.
     */
    fun readNewsArticleItem(reader: JsonReader, adapterContext: AdapterContext): NewsArticleItem {
      var `__typename`: String? = null
      var topics: List<Any?>? = null
      var isBreakingNews: Boolean? = null
      var isTrending: Boolean? = null
      var headerImage: VideoThumbnail? = null
      var authorDetails: AuthorDetails? = null
      var headline: String? = null
      var teaserHeadline: String? = null
      var overline: String? = null
      var teaserOverline: String? = null
      var subline: String? = null
      var publishedAt: PublishedAt? = null
      var timeline: Timeline2? = null
      var tags: List<Any?>? = null
      var path: String? = null
      var isHeaderImageVisible: Boolean? = null
      var location: String? = null
      // Loops until selectName returns an index outside 0..16.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> `__typename` = Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          1 -> {
            // Elements are read as nullable strings, so the list itself may hold null entries.
            val listAdapter = Adapters.list(Adapters.NullableStringAdapter)
            val customScalarAdapters = CustomScalarAdapters.Empty
            // A null token (10) is skipped and leaves the list null
            topics = if (reader.peek() == 10) {
              reader.skipValue()
              null
            } else {
              listAdapter.read(reader, customScalarAdapters) as List<Any?>?
            }
          }
          2 -> isBreakingNews = Adapters.NullableBooleanAdapter.read(reader, CustomScalarAdapters.Empty) as Boolean?
          3 -> isTrending = Adapters.NullableBooleanAdapter.read(reader, CustomScalarAdapters.Empty) as Boolean?
          4 -> headerImage = G0_2
              .b(ContentTypeAdapter.reelVariant, true)
              .fromJson(reader, adapterContext) as VideoThumbnail?
          5 -> authorDetails = G0_2.a(G0_2.b(AuthorDetailsAdapter, false))
              .fromJson(reader, adapterContext) as AuthorDetails?
          6 -> headline = Adapters.StringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          7 -> teaserHeadline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          8 -> overline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          9 -> teaserOverline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          10 -> subline = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          11 -> publishedAt = G0_2
              .a(G0_2.b(PublishedAtAdapter, false))
              .fromJson(reader, adapterContext) as PublishedAt?
          12 -> timeline = G0_2
              .a(G0_2.b(TimelineAdapter, false))
              .fromJson(reader, adapterContext) as Timeline2?
          13 -> {
            // Same handling as topics: a null tags value gives null, not an empty list.
            val listAdapter = Adapters.list(Adapters.NullableStringAdapter)
            val customScalarAdapters = CustomScalarAdapters.Empty
            // A null token (10) is skipped and leaves the list null
            tags = if (reader.peek() == 10) {
              reader.skipValue()
              null
            } else {
              listAdapter.read(reader, customScalarAdapters) as List<Any?>?
            }
          }
          14 -> path = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          15 -> isHeaderImageVisible =
            Adapters.NullableBooleanAdapter.read(reader, CustomScalarAdapters.Empty) as Boolean?
          16 -> location = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty) as String?
          else -> break
        }
      }
      // The !! on __typename, headerImage and headline throws NullPointerException when the field
      // never appeared. The remaining fields pass through as read, possibly null.
      return NewsArticleItem(
        `__typename` = `__typename`!!,
        topics = topics,
        isBreakingNews = isBreakingNews,
        isTrending = isTrending,
        headerImage = headerImage!!,
        authorDetails = authorDetails,
        headline = headline!!,
        teaserHeadline = teaserHeadline,
        overline = overline,
        teaserOverline = teaserOverline,
        subline = subline,
        publishedAt = publishedAt,
        timeline = timeline,
        tags = tags,
        path = path,
        isHeaderImageVisible = isHeaderImageVisible,
        location = location
      )
    }
  }
}
