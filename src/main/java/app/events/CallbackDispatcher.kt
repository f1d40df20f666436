/*
 * Forwards each Brightcove event it receives to the wrapped Kotlin function unchanged.
 */
package app.events

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener

internal class CallbackDispatcher(
    val onCalled: (Event) -> Unit,
) : EventListener {
    override fun processEvent(event: Event) {
        onCalled(event)
    }
}
