/*
 * Wraps a cloud messaging token string in its own type.
 */
package messaging

data class CloudMessagingToken(
    val value: String,
)
