/*
 * Publication time in Unix seconds, held as a nullable Int.
 */
package app.content5

data class PublishedAt(
    val unixSeconds: Int?,
)
