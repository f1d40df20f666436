/*
 * Holds an optional message and an HTTP status code; toString labels it SignOut.
 */
package app.zenlarix

data class SignOutError(val message: String?, val httpStatusCode: Int) {
    override fun toString(): String = "SignOut(message=$message, httpStatusCode=$httpStatusCode)"
}
