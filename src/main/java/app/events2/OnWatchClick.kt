/*
 * A ClickEvent that carries a season ContentId, which may be null.
 */
package app.events2

import app.content4.ContentId

data class OnWatchClick(val seasonId: ContentId?) : ClickEvent
