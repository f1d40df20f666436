package app.result

/**
 * Why a request failed. Error screens (ComposeHelpers.ErrorContent) show the network texts for
 * [NetworkError] and the message (or the general texts) for [ApiError].
 */
sealed interface ErrorReason

/**
 * The server or the client reported an error; [message] may be null.
 */
data class ApiError(@JvmField val message: String?) : ErrorReason

/**
 * No connection, or the connection closed.
 */
data object NetworkError : ErrorReason
