/*
 * Builds a NewsArticleItem in one pass over the object's keys: selectName turns each key into its
 * position in fieldNames, and the matching branch decodes the value. It uses a library scalar
 * adapter or delegates nested objects to AuthorDetailsAdapter, PublishedAtAdapter, TimelineAdapter
 * and an adapter from ContentTypeAdapter. Values wait in nullable locals until the loop ends; then
 * __typename, headerImage and headline are forced non-null and the rest pass through.
 */
package app.article.fragment

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class NewsArticleItemAdapter : Adapter<NewsArticleItem> {
  companion object {
    /**
     * Positions here are the when indices below, e.g. headline is 6 and location is 16, so
     * inserting or reordering a name shifts every later branch.
     */
    val fieldNames: List<String> = listOf(
        "__typename", "topics", "isBreakingNews", "isTrending", "headerImage", "authorDetails",
            "headline", "teaserHeadline", "overline", "teaserOverline", "subline", "publishedAt",
            "timeline", "tags", "path", "isHeaderImageVisible", "location"
    )

    /**
     * adapterContext is forwarded only to the nested object adapters; every scalar field is
     * decoded with CustomScalarAdapters.Empty instead.
     */
    @JvmStatic
    fun readNewsArticleItem(reader: JsonReader, adapterContext: CustomScalarAdapters): NewsArticleItem {
      // Every local starts null; a key absent from the response leaves it null, and a repeated key
      // keeps its last value.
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
      // Ends at the first selectName result outside 0..16. The header image adapter is wrapped
      // with obj(true), which buffers the object before reading, while authorDetails, publishedAt
      // and timeline use obj(false).nullable(), so a JSON null there gives null.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          1 -> {
            // Reads an array of nullable strings, e.g. ["a", null] becomes a two-element list
            // holding "a" and null.
            val listAdapter = NullableStringAdapter.list()
            val customScalarAdapters = CustomScalarAdapters.Empty
            // A null token (10) is skipped and leaves the list null
            topics = if (reader.peek() == JsonReader.Token.NULL) {
              // skipValue consumes the null so the reader moves on to the next key.
              reader.skipValue()
              null
            } else {
              listAdapter.fromJson(reader, customScalarAdapters) as List<Any?>?
            }
          }
          // The nullable boolean adapter turns a JSON null into null, the same result as an absent
          // key.
          2 -> isBreakingNews = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
          3 -> isTrending = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
          4 -> headerImage = ContentTypeAdapter.reelVariant.obj(true)
              .fromJson(reader, adapterContext) as VideoThumbnail?
          5 -> authorDetails = AuthorDetailsAdapter.obj(false).nullable()
              .fromJson(reader, adapterContext) as AuthorDetails?
          6 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          7 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          8 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          9 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          10 -> subline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          11 -> publishedAt = PublishedAtAdapter.obj(false).nullable()
              .fromJson(reader, adapterContext) as PublishedAt?
          12 -> timeline = TimelineAdapter.obj(false).nullable()
              .fromJson(reader, adapterContext) as Timeline2?
          13 -> {
            // Same null check and string-list decoding as topics, stored into tags.
            val listAdapter = NullableStringAdapter.list()
            val customScalarAdapters = CustomScalarAdapters.Empty
            // A null token (10) is skipped and leaves the list null
            tags = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              null
            } else {
              listAdapter.fromJson(reader, customScalarAdapters) as List<Any?>?
            }
          }
          14 -> path = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          15 -> isHeaderImageVisible =
            NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
          16 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was missing, e.g. a response without
      // headline fails here even though every other field was read.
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
