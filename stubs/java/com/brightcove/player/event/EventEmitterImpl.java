// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventEmitterImpl), not the real SDK.
// Dispatches each emitted event, on the emitting thread, to the listeners registered for its type,
// in registration order. "*" listeners receive every event.
package com.brightcove.player.event;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tokens come from one counter shared by all types, starting at 1, so they never equal the -1
 * refusal value. Listeners are copied under the lock and called outside it; a throwing listener is
 * logged and rethrown, and later listeners are skipped, as they are once the event is stopped.
 */
public class EventEmitterImpl implements EventEmitter {
    private static final String TAG = "EventEmitterImpl";
    public static final String ANY_EVENT = "*";

    private final Map<String, LinkedHashMap<Integer, EventListener>> listeners = new LinkedHashMap<>();
    private int nextToken = 1;

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        if (eventType == null || listener == null) {
            return -1;
        }
        int token = nextToken++;
        listeners.computeIfAbsent(eventType, k -> new LinkedHashMap<>()).put(token, listener);
        return token;
    }

    @Override
    public synchronized void off() {
        listeners.clear();
    }

    @Override
    public synchronized void off(String eventType, int token) {
        LinkedHashMap<Integer, EventListener> forType = listeners.get(eventType);
        if (forType != null) {
            forType.remove(token);
            if (forType.isEmpty()) {
                listeners.remove(eventType);
            }
        }
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, ?> properties) {
        Event event = new Event(eventType, properties);
        List<Map.Entry<Integer, EventListener>> targets = new ArrayList<>();
        synchronized (this) {
            LinkedHashMap<Integer, EventListener> forType = listeners.get(eventType);
            if (forType != null) {
                targets.addAll(forType.entrySet());
            }
            LinkedHashMap<Integer, EventListener> any = listeners.get(ANY_EVENT);
            if (any != null && !ANY_EVENT.equals(eventType)) {
                targets.addAll(any.entrySet());
            }
        }
        for (Map.Entry<Integer, EventListener> entry : targets) {
            try {
                entry.getValue().processEvent(event);
            } catch (RuntimeException e) {
                Log.e(TAG, "listener for " + eventType + " failed", e);
                throw e;
            }
            if (event.isStopped()) {
                break;
            }
        }
    }

    @Override
    public EventEmitter getRootEmitter() {
        return this;
    }
}
