/*
 * Teaser click event whose toString formats the id with ContentId.describe.
 */
package app.ui.click

import app.content4.ContentId

data class OnTeaserClick(val audioContentId: String) : ClickEvent {
    override fun toString(): String =
        "OnTeaserClick(audioContentId=${ContentId.describe(audioContentId)})"
}
