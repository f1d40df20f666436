/*
 * Holds the status code, nullable correlation id and message of an added bookmark; toString prints
 * them under the label Add.
 */
package app.bookmarks3

data class AddBookmarkResponse(val httpStatusCode:Int,
                               val correlationId:String?, val message:String?) {
    override fun toString(): String {
        return "Add(httpStatusCode=$httpStatusCode, correlationId=$correlationId, message=$message)"
    }
}
