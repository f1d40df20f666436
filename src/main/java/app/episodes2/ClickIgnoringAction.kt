/*
 * A content-ID click handler that does nothing, for places needing a callback.
 */
package app.episodes2

import app.content4.ContentId

object ClickIgnoringAction : (ContentId) -> Unit {
    override fun invoke(contentId: ContentId) {
        // Clicks are ignored.
    }
}
