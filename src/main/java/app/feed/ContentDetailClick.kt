/*
 * UI event that asks for content details. It wraps one ContentReference, which alone decides
 * equality and hash, and toString prints the label OnContentDetailClick.
 */
package app.feed

import app.content4.ContentReference

class ContentDetailClick(
    val contentReference: ContentReference
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDetailClick) return false

        if (contentReference != other.contentReference) return false

        return true
    }

    override fun hashCode(): Int = contentReference.hashCode()

    override fun toString(): String = "OnContentDetailClick(contentReference=$contentReference)"
}
