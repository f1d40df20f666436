package app.events

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter

/**
 * Remapping function for a map keyed by event type. Each call registers a new listener and adds
 * its handle to the given set, or to a new set when none exists.
 */
internal class EventListenerRegistration(
    val emitter: EventEmitter,
    val eventType: String,
    val onCalled: (Event) -> Unit,
) : (String, MutableSet<SharedAdapters>?) -> MutableSet<SharedAdapters> {
    override fun invoke(
        key: String,
        value: MutableSet<SharedAdapters>?,
    ): MutableSet<SharedAdapters> {
        val set: MutableSet<SharedAdapters> = value ?: mutableSetOf()

        // Create a callback dispatcher and register with emitter
        val dispatcher = CallbackDispatcher(onCalled)
        val shared = emitter.on(eventType, dispatcher)
        set.add(SharedAdapters(shared))

        return set
    }
}
