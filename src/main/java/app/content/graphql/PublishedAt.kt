/*
 * Holds an optional ISO 8601 publish-time string.
 */
package app.content.graphql

data class PublishedAt(
    val iso8601: String?
)
