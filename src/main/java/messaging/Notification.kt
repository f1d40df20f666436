package messaging

/**
 * uri is nullable, so a notification may carry no link to open.
 */
data class Notification(
    val id: Int,
    val title: String,
    val content: String,
    val uri: String?,
) {
    /** The text under the title, as the messaging service names it. */
    val body: String get() = content

    /** The link the notification opens, as the messaging service names it. */
    val contentLink: String? get() = uri
}
