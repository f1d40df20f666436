/*
 * Result of a delete; outcome treats an httpStatusCode from 200 to 299 as success.
 */
package app.bookmarks3

data class DeleteResult(
    val httpStatusCode: Int,
    val correlationId: String?,
    val message: String?
) {
    override fun toString() =
        "Delete(httpStatusCode=$httpStatusCode, correlationId=$correlationId, message=$message)"
}
