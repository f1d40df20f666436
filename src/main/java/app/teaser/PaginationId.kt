/*
 * Wraps a string id, and its generated toString gives "PaginationId(value=x)", the form DetailPage
 * prints.
 */
package app.teaser

@JvmInline
value class PaginationId(val value: String)
