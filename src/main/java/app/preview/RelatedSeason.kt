/*
 * Season reference holding an id and a name that may be null.
 */
package app.preview

import app.content4.ContentId

data class RelatedSeason(
    val id: ContentId,
    val name: String?,
)
