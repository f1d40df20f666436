/*
 * A news card whose NEWS type is set in the class body, keeping it out of the constructor, equals
 * and copy.
 */
package app.ui.homecontent

import app.content4.ContentType
import app.content4.ImageSource

data class ForNewsData(
    override val imageSrc: ImageSource,
    override val title: String,
    override val overline: String?,
) : ContentItem {
    override val contentType: ContentType = ContentType.NEWS
}
