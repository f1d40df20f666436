package messaging

/**
 * uri is nullable, so a notification may carry no link to open.
 */
data class Notification(
    val id: Int,
    val title: String,
    val content: String,
    val uri: String?,
)
