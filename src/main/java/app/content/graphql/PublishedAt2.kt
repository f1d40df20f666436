/*
 * Publish time as a nullable Int count of Unix seconds; toString prints the label PublishedAt.
 */
package app.content.graphql

data class PublishedAt2(
    val unixSeconds: Int?
) {
    override fun toString() = "PublishedAt(unixSeconds=${unixSeconds})"
}
