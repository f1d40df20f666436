package app.teaser

import app.action.ActionLink
import app.content4.ContentId
import app.content4.ImageSource
import app.content4.MediaUrl
import java.time.LocalDateTime

/**
 * publishedAt is a LocalDateTime, which has no zone or offset, and may be null.
 */
data class NewsTeaser(
    val newsId: String,
    /**
     * the headline (title) of the news teaser
     */
    val headline: String?,
    /**
     * the date-time when the news was (or will be) published
     */
    val publishedAt: LocalDateTime?,
    val imageSrc: ImageSource,
    val relativeUrl: String,
    val detailsHeader: ActionLink,
) {
    /**
     * newsId and relativeUrl go through their describe helpers; the other fields print with their
     * own toString.
     */
    override fun toString(): String {
        return "NewsTeaser(newsId=${ContentId.describe(newsId)}, headline=$headline, publishedAt=$publishedAt, imageSrc=$imageSrc, relativeUrl=${
            MediaUrl.describe(
                relativeUrl
            )
        }, detailsHeader=$detailsHeader)"
    }
}
