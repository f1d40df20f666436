package app.events

import app.brightcove.events.BrightcoveEventListenerId
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter

data class BrightcoveEventListenerWrapper(
    val events: List<EventTypeConfig>,
) {
    /** Listeners for the end of the video ("completed") and for its size once known ("videoSizeKnown"). */
    constructor(onVideoEnd: (Event) -> Unit, onVideoSizeKnown: (Int, Int) -> Unit) : this(
        listOf(
            EventTypeConfig("completed", onVideoEnd),
            EventTypeConfig("videoSizeKnown") { event ->
                onVideoSizeKnown(event.getIntegerProperty("width"), event.getIntegerProperty("height"))
            },
        ),
    )

    /**
     * Insertion order is kept, so unregister visits event types in the order they were registered.
     */
    private val registrations = LinkedHashMap<String, MutableSet<BrightcoveEventListenerId>>()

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
                emitter.off(eventType, sharedAdapter.value)
            }
        }
        // Emptied so a later register starts fresh and handles are not removed twice.
        registrations.clear()
    }
}
