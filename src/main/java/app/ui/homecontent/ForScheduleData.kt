/*
 * A card with a publish time but no callback; its default VIDEO_LIVESTREAM type makes ContentItem
 * show a play button, disabled for this class.
 */
package app.ui.homecontent

import java.time.LocalDateTime

import app.content4.ContentType
import app.content4.ImageSource

data class ForScheduleData(
    override val imageSrc: ImageSource,
    override val contentType: ContentType = ContentType.VIDEO_LIVESTREAM,
    override val title: String,
    override val overline: String?,
    val publishedAt: LocalDateTime
) : ContentItem
