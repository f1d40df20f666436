/*
 * A card with a publish time and a play callback whose type defaults to VIDEO_LIVESTREAM, so
 * ContentItem shows an enabled play button calling onPlayClick.
 */
package app.ui.homecontent

import java.time.LocalDateTime

import app.content4.ContentType
import app.content4.ImageSource
import kotlin.jvm.functions.Function0

data class ForOnGoingData(
    override val imageSrc: ImageSource,
    override val contentType: ContentType = ContentType.VIDEO_LIVESTREAM,
    override val title: String,
    override val overline: String?,
    val publishedAt: LocalDateTime,
    val onPlayClick: Function0<Unit>,
) : ContentItem
