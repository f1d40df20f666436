package news.feed

/** The id of the article a teaser of the news feed opens. */
@JvmInline value class TeaserId(val value: String)
