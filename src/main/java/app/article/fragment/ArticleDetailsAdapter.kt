package app.article.fragment

import androidx.fragment.app.G0_2
import l6.AdapterContext
import q3.Adapters
import q3.CustomScalarAdapters
import q3.ResponseAdapter
import t5.CollectionUtils
import u3.JsonReader

abstract class ArticleDetailsAdapter : ResponseAdapter<MediaArticleItem> {
  companion object {

    /**
     * Positions in this list are the indices matched in parseArticle. Inserting or reordering a
     * name shifts every branch after it.
     */
    val articleFieldNames: List<String> = CollectionUtils.asList(
      arrayOf(
        "__typename", "topics", "isBreakingNews", "isTrending", "headline", "teaserHeadline",
        "overline", "teaserOverline", "subline", "publishedAt", "timeline", "tags", "path",
        "authorDetails", "isHeaderImageVisible", "location", "headerMedia"
      )
    )

    /**
     * Reads fields in any order until selectName returns an index outside 0..16, then builds the
     * item. __typename and headline are required and throw NullPointerException through !! when
     * absent. Every other field may be missing or null.
     */
    @Suppress("UNCHECKED_CAST")
    fun parseArticle(reader: JsonReader, adapterContext: AdapterContext): MediaArticleItem {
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
        when (reader.selectName(articleFieldNames)) {
          0 -> __typename = Adapters.string.read(reader, CustomScalarAdapters.EMPTY) as String
          1 -> {
            val listAdapter = Adapters.list(Adapters.nullableString)
            val customScalarAdapters = CustomScalarAdapters.EMPTY
            // an explicit null is skipped instead of being read as a list
            topics = if (reader.peek() == 10) {
              reader.skipValue()
              null
            } else {
              listAdapter.read(reader, customScalarAdapters)
            } as List<String>?
          }
          2 -> isBreakingNews = Adapters.nullableBoolean.read(reader, CustomScalarAdapters.EMPTY) as Boolean?
          3 -> isTrending = Adapters.nullableBoolean.read(reader, CustomScalarAdapters.EMPTY) as Boolean?
          4 -> headline = Adapters.string.read(reader, CustomScalarAdapters.EMPTY) as String?
          5 -> teaserHeadline = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY) as String?
          6 -> overline = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY) as String?
          7 -> teaserOverline = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY) as String?
          8 -> subline = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY) as String?
          9 -> publishedAt = G0_2.a(G0_2.b(TimestampAdapter.instance, false)).fromJson(reader, adapterContext) as PublishedAt2?
          10 -> timeline = G0_2.a(G0_2.b(PublishedMediaIdAdapter.instance, false)).fromJson(reader, adapterContext) as Timeline3?
          11 -> {
            val listAdapter = Adapters.list(Adapters.nullableString)
            val customScalarAdapters = CustomScalarAdapters.EMPTY
            // Same explicit-null handling as topics.
            tags = if (reader.peek() == 10) {
              reader.skipValue()
              null
            } else {
              listAdapter.read(reader, customScalarAdapters)
            } as List<String>?
          }
          12 -> path = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY) as String?
          13 -> authorDetails = G0_2.a(G0_2.b(AuthorDetailsAdapter2.instance, false)).fromJson(reader, adapterContext) as AuthorInfo?
          14 -> isHeaderImageVisible = Adapters.nullableBoolean.read(reader, CustomScalarAdapters.EMPTY) as Boolean?
          15 -> location = Adapters.nullableString.read(reader, CustomScalarAdapters.EMPTY) as String?
          16 -> headerMedia = G0_2.a(G0_2.b(ContentTypeAdapter.contentVariant, true)).fromJson(reader, adapterContext) as MediaContainer?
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
