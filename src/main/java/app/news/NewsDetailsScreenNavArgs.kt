package app.news

import app.content4.ContentId

/**
 * Every field is nullable, so the screen can be opened without any of them.
 */
data class NewsDetailsScreenNavArgs(
    val id: String?,
    val utmSource: UtmSource?,
    val campaignName: String?,
) {
    /** The article's id, as the news-detail state combiner (app/ui3/VideoStateCombiner) reads it. */
    val contentId: String? get() = id
}
