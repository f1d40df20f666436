/*
 * Holds an access token's string value together with its expiration as a Unix timestamp.
 */
package app.auth6

data class AccessToken(
    val value: String,
    val expirationUnixTimestamp: Long,
)
