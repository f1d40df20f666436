/*
 * Holds one optional byId entry found inside a content object.
 */
package app.episodes

data class Content(
    val byId: ByIdEntry?,
)
