/*
 * Listen click event whose toString passes mediaId and contentId through describe helpers instead
 * of printing the raw strings.
 */
package app.ui.click

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType

data class OnListenClick(
    val mediaId: String,
    val contentType: ContentType,
    val contentId: String
) : ClickEvent {
    override fun toString(): String =
        "OnListenClick(mediaId=${BrightcoveMediaId.describe(mediaId)}, contentType=$contentType, contentId=${ContentId.describe(contentId)})"
}
