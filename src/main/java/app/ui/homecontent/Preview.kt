/*
 * Wraps an ActionLink, copying its image and title once at construction. Overline is always null,
 * and ContentItem shimmers the play button and overline.
 */
package app.ui.homecontent

import app.content4.ContentType
import app.content4.ImageSource
import app.preview.ActionLink

data class Preview(
    val previewData: ActionLink,
    override val contentType: ContentType,
) : ContentItem {

    override val imageSrc: ImageSource = previewData.imageSrc

    override val title: String = previewData.title

    override val overline: String?
        get() = null

}
