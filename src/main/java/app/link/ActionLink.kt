package app.link

import app.content4.ImageSource

/**
 * The preview of a detail page's header: its title and image, shown while the page itself loads.
 */
data class ActionLink(
    val title: String,
    val imageSrc: ImageSource,
)
