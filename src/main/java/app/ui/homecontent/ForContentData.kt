/*
 * A content card with its own play callback, which ContentItem wires to the play button when the
 * type is playable.
 */
package app.ui.homecontent

import app.content4.ContentType
import app.content4.ImageSource
import kotlin.jvm.functions.Function0

data class ForContentData(
    override val imageSrc: ImageSource,
    override val contentType: ContentType,
    override val title: String,
    override val overline: String?,
    val onPlayClick: Function0<Unit>,
) : ContentItem
