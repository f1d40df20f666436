package actions

import app.content4.ContentId
import app.content4.ContentType

/**
 *  Navigation arguments for the ContentDetailScreen.
 *
 *  @param contentId The identifier of the content
 *  @param contentType The type of content
 *  @param utmSource UTM source tracking parameter
 *  @param campaignName Campaign name
 */
data class ContentDetailScreenNavArgs(
    val contentId: String?,
    val contentType: ContentType?,
    val utmSource: UtmSource?,
    val campaignName: String?
)
