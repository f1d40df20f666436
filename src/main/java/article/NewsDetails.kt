package article

import app.content.published.PublishedElementContent
import app.content4.ImageSource
import java.time.LocalDateTime

/**
 * A news article as its screen shows it (GetNewsDetails): [url] is its page's path on the web
 * site, [blocks] its body (rich text, quotes, images, embeds, audio and video) in order.
 */
data class NewsDetails(
    val id: String,
    val headline: String,
    val subline: String?,
    val url: String,
    val headerImage: ImageSource,
    val publishedAt: LocalDateTime?,
    val blocks: List<PublishedElementContent>,
)
