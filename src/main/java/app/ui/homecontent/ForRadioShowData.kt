/*
 * A radio show card fixed to RADIO in the body, so ContentItem gives it an image but no play
 * button.
 */
package app.ui.homecontent

import app.content4.ContentType
import app.content4.ImageSource

data class ForRadioShowData(
    override val imageSrc: ImageSource,
    override val title: String,
    override val overline: String?,
) : ContentItem {
    override val contentType: ContentType = ContentType.RADIO
}
