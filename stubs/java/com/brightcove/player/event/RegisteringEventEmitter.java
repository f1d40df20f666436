// Stand-in for the Brightcove player SDK (com.brightcove.player.event.RegisteringEventEmitter), not the real SDK.
// A component's view of the shared emitter: it may only emit the types its class declares with @Emits and
// listen for the types declared with @ListensFor ("*" allows all); off() removes only its own listeners.
package com.brightcove.player.event;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegisteringEventEmitter implements EventEmitter {
    private static final String TAG = "RegisteringEventEmitter";

    private final EventEmitter emitter;
    private final Class<?> component;
    private final ArrayList<String> emits = new ArrayList<>();
    private final ArrayList<String> listenFor = new ArrayList<>();
    private final Map<Integer, String> tokens = new LinkedHashMap<>();

    private RegisteringEventEmitter(EventEmitter emitter, Class<?> component) {
        this.emitter = emitter.getRootEmitter();
        this.component = component;
        for (Class<?> c = component; c != null && c != Object.class; c = c.getSuperclass()) {
            Emits e = c.getAnnotation(Emits.class);
            if (e != null) {
                emits.addAll(Arrays.asList(e.events()));
            }
            ListensFor l = c.getAnnotation(ListensFor.class);
            if (l != null) {
                listenFor.addAll(Arrays.asList(l.events()));
            }
        }
    }

    public static RegisteringEventEmitter build(EventEmitter emitter, Class<?> component) {
        if (emitter == null) {
            throw new IllegalArgumentException("EventEmitter cannot be null");
        }
        return new RegisteringEventEmitter(emitter, component);
    }

    private boolean allowed(ArrayList<String> list, String eventType) {
        return list.contains(eventType) || list.contains("*");
    }

    @Override
    public int on(String eventType, EventListener listener) {
        if (!allowed(listenFor, eventType)) {
            Log.w(TAG, component.getSimpleName() + " does not list " + eventType + " in @ListensFor");
            return -1;
        }
        int token = emitter.on(eventType, listener);
        synchronized (tokens) {
            tokens.put(token, eventType);
        }
        return token;
    }

    @Override
    public void off() {
        Map<Integer, String> copy;
        synchronized (tokens) {
            copy = new LinkedHashMap<>(tokens);
            tokens.clear();
        }
        for (Map.Entry<Integer, String> entry : copy.entrySet()) {
            emitter.off(entry.getValue(), entry.getKey());
        }
    }

    @Override
    public void off(String eventType, int token) {
        synchronized (tokens) {
            tokens.remove(token);
        }
        emitter.off(eventType, token);
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, ?> properties) {
        if (!allowed(emits, eventType)) {
            Log.w(TAG, component.getSimpleName() + " does not list " + eventType + " in @Emits");
            return;
        }
        emitter.emit(eventType, properties);
    }

    @Override
    public EventEmitter getRootEmitter() {
        return emitter;
    }
}
