/*
 * Holds an optional ISO 8601 timestamp string for a teaser.
 */
package app.content.graphql

data class PublishedAt4(val iso8601: String?) {
    override fun toString(): String = "PublishedAt(iso8601=$iso8601)"
}
