package app.content4

/**
 * Identifies content by id plus type; equality requires both to match.
 */
data class ContentReference
constructor(
    val id: ContentId,
    val type: ContentType,
)
