/*
 * Pairs an emitter event type name with the callback run for it.
 */
package app.events

import com.brightcove.player.event.Event

data class EventTypeConfig(
    val eventType: String,
    val onCalled: (Event) -> Unit,
)
