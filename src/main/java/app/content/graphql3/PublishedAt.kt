/*
 * Holds a publication time as optional Unix seconds and ISO-8601 text.
 */
package app.content.graphql3

data class PublishedAt(
	val unixSeconds: Int?,
	val iso8601: String?
)
