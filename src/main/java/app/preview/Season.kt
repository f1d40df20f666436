/*
 * Season record with an id, a number and a name that cannot be null.
 */
package app.preview

import app.content4.ContentId

data class Season(
    val id: ContentId,
    val number: Int,
    val name: String,
)
