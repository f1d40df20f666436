package app.ui.homecontent

import app.content4.ContentType
import app.content4.ImageSource

/**
 * One item that the home content view draws ([ContentItem] composable): its image, content type,
 * title and overline.
 */
interface ContentItem {
    val imageSrc: ImageSource
    val contentType: ContentType
    val title: String
    val overline: String?
}
