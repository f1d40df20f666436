// Helpers shared by the stand-in content server's resolvers (see ContentServer.kt).
package contentserver

import graphql.GraphqlErrorException
import java.util.UUID

/** A cursor names the position of an item in its list: "cursor:<index>". */
fun cursorOf(index: Int): String = "cursor:$index"

/** The index after this cursor (0 without one); a cursor this server did not give is an error. */
fun startAfter(cursor: String?): Int {
    if (cursor == null) return 0
    val index = cursor.removePrefix("cursor:").toIntOrNull()
    if (!cursor.startsWith("cursor:") || index == null) {
        throw GraphqlErrorException.newErrorException().message("Unknown cursor: $cursor").build()
    }
    return index + 1
}

/**
 * One page of [items] after [after], [first] items long (all when null), as a connection: edges
 * with their cursors, the page's items, totalCount and pageInfo.
 */
fun <T> page(items: List<T>, first: Int?, after: String?): Map<String, Any?> {
    val start = startAfter(after).coerceAtMost(items.size)
    val end = if (first == null) items.size else (start + first).coerceAtMost(items.size)
    val indices = (start until end).toList()
    return mapOf(
        "edges" to indices.map { mapOf("cursor" to cursorOf(it), "node" to items[it]) },
        "items" to indices.map { items[it] },
        "totalCount" to items.size,
        "pageInfo" to mapOf(
            "hasNextPage" to (end < items.size),
            "hasPreviousPage" to (start > 0),
            "startCursor" to indices.firstOrNull()?.let { cursorOf(it) },
            "endCursor" to indices.lastOrNull()?.let { cursorOf(it) },
        ),
    )
}

/** The status answer of the preference and subscription calls. */
fun status(code: Int, message: String): Map<String, Any?> =
    mapOf("httpStatusCode" to code, "message" to message, "correlationId" to UUID.randomUUID().toString())
