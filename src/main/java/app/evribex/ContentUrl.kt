/*
 * State that carries a content type together with the page URL resolved for it.
 */
package app.evribex

import app.content4.MediaUrl
import app.legal.ContentType

internal data class ContentUrl(
    private val type: ContentType,
    val url: MediaUrl
) : State {

    override fun toString(): String = "Content(type=$type, url=$url)"

    override fun getType(): ContentType = type
}
