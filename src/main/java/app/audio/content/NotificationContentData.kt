package app.audio.content

import app.content4.ImageSource

/**
 * Holds what a notification shows and which target it opens; subText defaults to null.
 */
data class NotificationContentData(
    val notificationTarget: NotificationTarget,
    val imageSrc: ImageSource,
    val title: String,
    val text: String,
    val subText: String? = null
)
