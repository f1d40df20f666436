/*
 * Parses an article JSON object into a MediaArticleItem in a single pass over the reader, storing
 * each field as its key is met. Scalars and string lists use the library's built-in string,
 * boolean and list adapters. The publishedAt, timeline, authorDetails and headerMedia objects go
 * to their own adapters together with the shared adapterContext. Of those, headerMedia runs
 * through ContentTypeAdapter.contentVariant, which in turn reaches HeaderImageAdapter and
 * MediaRefAdapter. Only __typename and headline must be present; every other field may be absent
 * and then stays null.
 */
package app.article.fragment

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import l6.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class ArticleDetailsAdapter : ResponseAdapter<MediaArticleItem> {
  companion object {

    /**
     * Each name's position is its case number in parseArticle, so inserting or reordering a name
     * shifts every later case; for example "headline" sits at index 4 and is read by case 4, and
     * "headerMedia" at index 16 by case 16.
     */
    val articleFieldNames: List<String> = listOf(
        "__typename", "topics", "isBreakingNews", "isTrending", "headline", "teaserHeadline",
        "overline", "teaserOverline", "subline", "publishedAt", "timeline", "tags", "path",
        "authorDetails", "isHeaderImageVisible", "location", "headerMedia"
    )

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun parseArticle(reader: JsonReader, adapterContext: AdapterContext): MediaArticleItem {
      // Every field starts as null, so a key missing from the JSON leaves it null in the result,
      // and a key that appears twice keeps the last value read.
      var __typename: String? = null
      var topics: List<String>? = null
      var isBreakingNews: Boolean? = null
      var isTrending: Boolean? = null
      var headline: String? = null
      var teaserHeadline: String? = null
      var overline: String? = null
      var teaserOverline: String? = null
      var subline: String? = null
      var publishedAt: PublishedAt2? = null
      var timeline: Timeline3? = null
      var tags: List<String>? = null
      var path: String? = null
      var authorDetails: AuthorInfo? = null
      var isHeaderImageVisible: Boolean? = null
      var location: String? = null
      var headerMedia: MediaContainer? = null
      while (true) {
        // selectName gives the index of the next listed key, and any result that is not one of the
        // cases builds the item. Nested objects in cases 9, 10, 13 and 16 receive adapterContext.
        // Only headerMedia asks obj(true) for a buffered object, because ContentTypeAdapter calls
        // reader.rewind on it.
        when (reader.selectName(articleFieldNames)) {
          // __typename is read with the non-null StringAdapter and later required with !!, so an
          // object without it fails with a NullPointerException when the item is built.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
          1 -> {
            val listAdapter = NullableStringAdapter.list()
            val customScalarAdapters = CustomScalarAdapters.Empty
            // an explicit null is skipped instead of being read as a list
            topics = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              null
            } else {
              listAdapter.fromJson(reader, customScalarAdapters)
            } as List<String>?
          }
          // Booleans use the nullable adapter, so a JSON null and an absent key both leave the
          // flag null rather than false.
          2 -> isBreakingNews = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
          3 -> isTrending = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
          4 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          5 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          6 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          7 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          8 -> subline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          9 -> publishedAt = TimestampAdapter.instance.obj(false).nullable().fromJson(reader, adapterContext) as PublishedAt2?
          10 -> timeline = PublishedMediaIdAdapter.obj(false).nullable().fromJson(reader, adapterContext) as Timeline3?
          11 -> {
            val listAdapter = NullableStringAdapter.list()
            val customScalarAdapters = CustomScalarAdapters.Empty
            // tags is read the same way as topics: a JSON null becomes null, and any array becomes
            // a list of strings.
            tags = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              null
            } else {
              listAdapter.fromJson(reader, customScalarAdapters)
            } as List<String>?
          }
          12 -> path = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          13 -> authorDetails = AuthorDetailsAdapter2.obj(false).nullable().fromJson(reader, adapterContext) as AuthorInfo?
          14 -> isHeaderImageVisible = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Boolean?
          15 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
          16 -> headerMedia = ContentTypeAdapter.contentVariant.obj(true).nullable().fromJson(reader, adapterContext) as MediaContainer?
          else -> return MediaArticleItem(
            __typename = __typename!!,
            topics = topics,
            isBreakingNews = isBreakingNews,
            isTrending = isTrending,
            headline = headline!!,
            teaserHeadline = teaserHeadline,
            overline = overline,
            teaserOverline = teaserOverline,
            subline = subline,
            publishedAt = publishedAt,
            timeline = timeline,
            tags = tags,
            path = path,
            authorDetails = authorDetails,
            isHeaderImageVisible = isHeaderImageVisible,
            location = location,
            headerMedia = headerMedia
          )
        }
      }
    }
  }
}
