/*
 * UI event for a tapped showcase teaser, wrapping one ContentReference that alone decides equality
 * and hash. toString prints OnShowcaseTeaserClick.
 */
package app.feed

import app.content4.ContentReference

class ShowcaseTeaserClick(
    val contentReference: ContentReference
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowcaseTeaserClick) return false

        if (contentReference != other.contentReference) return false

        return true
    }

    override fun hashCode(): Int = contentReference.hashCode()

    override fun toString(): String = "OnShowcaseTeaserClick(contentReference=$contentReference)"
}
