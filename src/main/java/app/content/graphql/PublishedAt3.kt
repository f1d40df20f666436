package app.content.graphql

/**
 * unixSeconds is an Int and is null when the field is absent or null.
 */
data class PublishedAt3(
    val unixSeconds: Int?,
) {
    // Prints the model name without the numeric suffix.
    override fun toString(): String = "PublishedAt(unixSeconds=${unixSeconds})"
}
