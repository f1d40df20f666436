/*
 * A ClickEvent that carries the LivestreamTeaser the click refers to.
 */
package app.events2

import app.livestream.model.LivestreamTeaser

data class OnVideoLivestreamClick(val livestreamTeaser: LivestreamTeaser) : ClickEvent
