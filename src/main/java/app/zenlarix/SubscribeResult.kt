/*
 * Holds the subscribe call's message, which may be null, and its status code.
 */
package app.zenlarix

data class SubscribeResult(val message:String?,
val httpStatusCode:Int) {
    override fun toString(): String {
        return "Subscribe(message=$message, httpStatusCode=$httpStatusCode)"
    }
}
