/*
 * Pairs two endpoint strings, revokeEndpoint and tokenEndpoint, as an immutable data value.
 */
package auth.session2

data class AuthenticationEndpoints(
    val revokeEndpoint : String,
    val tokenEndpoint : String
)
