/*
 * Holds the unsubscribe call's nullable message and its status code.
 */
package app.zenlarix

data class UnsubscribeResult(val message:String?,
                             val httpStatusCode:Int) {
    override fun toString(): String {
        return "Unsubscribe(message=$message, httpStatusCode=$httpStatusCode)"
    }
}
