/*
 * Describes one search hit: optional overline, title, image source and content reference.
 */
package search2

import app.content4.ContentReference
import app.content4.ImageSource

data class SearchResult(
    val overline: String?,
    val title: String,
    val imageSrc: ImageSource,
    val contentReference: ContentReference,
)
