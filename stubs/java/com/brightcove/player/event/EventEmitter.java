// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventEmitter), not the real SDK.
// Listeners register per event type and get a token back; emit() delivers an Event to the listeners of its type.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Registers a listener for every event of this type; returns the token that off() takes, or -1 if refused. */
    int on(String eventType, EventListener listener);

    /** Removes every listener registered through this emitter. */
    void off();

    /** Removes the listener registered under this token. */
    void off(String eventType, int token);

    void emit(String eventType);

    void emit(String eventType, Map<String, ?> properties);

    /** The emitter that actually dispatches (itself for the root emitter). */
    EventEmitter getRootEmitter();
}
