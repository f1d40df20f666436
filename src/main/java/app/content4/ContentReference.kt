package app.content4

/**
 * Identifies content by id plus type; equality requires both to match.
 */
data class ContentReference
constructor(
    // Java reads the id as its string through getId() and the type as a field.
    @get:JvmName("getId") val id: ContentId,
    @JvmField val type: ContentType,
)
