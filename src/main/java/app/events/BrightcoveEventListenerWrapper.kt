package app.events

import com.brightcove.player.event.EventEmitter

data class BrightcoveEventListenerWrapper(
    val events: List<EventTypeConfig>,
) {
    /**
     * Insertion order is kept, so unregister visits event types in the order they were registered.
     */
    private val registrations = LinkedHashMap<String, MutableSet<SharedAdapters>>()

    /** Register all event listeners to the emitter */
    fun register(emitter: EventEmitter) {
        // Each call adds one more listener per event type, even if some are already registered;
        // unregister removes them all.
        events.forEach { config ->
            val eventType = config.eventType
            // Register listener and store the registration for cleanup
            // compute initializes empty set if needed, then adds the registration with responsibility
            // for removal
            registrations.compute(eventType) { _, registrations ->
                val listenerRegistration = EventListenerRegistration(emitter, eventType, config.onCalled)
                listenerRegistration(eventType, registrations)
            }
        }
    }

    /** Unregister all listeners from the emitter */
    fun unregister(emitter: EventEmitter) {
        registrations.forEach { (eventType, registrations) ->
            // Unregister each registered listener
            registrations.forEach { sharedAdapter ->
                emitter.off(eventType, sharedAdapter.instance)
            }
        }
        // Emptied so a later register starts fresh and handles are not removed twice.
        registrations.clear()
    }
}
