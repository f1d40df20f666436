/*
 * Serves as a map remapping function: each call subscribes one new listener to the emitter and
 * records its handle in the event type's set.
 */
package app.events

import app.brightcove.events.BrightcoveEventListenerId
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter

internal class EventListenerRegistration(
    val emitter: EventEmitter,
    val eventType: String,
    val onCalled: (Event) -> Unit,
) : (String, MutableSet<BrightcoveEventListenerId>?) -> MutableSet<BrightcoveEventListenerId> {
    override fun invoke(
        key: String,
        value: MutableSet<BrightcoveEventListenerId>?,
    ): MutableSet<BrightcoveEventListenerId> {
        // Null means the map has no set for this key yet.
        val set: MutableSet<BrightcoveEventListenerId> = value ?: mutableSetOf()

        // Create a callback dispatcher and register with emitter
        val dispatcher = CallbackDispatcher(onCalled)
        val shared = emitter.on(eventType, dispatcher)
        // The stored handle is what unregister later passes to emitter.off.
        set.add(BrightcoveEventListenerId(shared))

        return set
    }
}
