// Stand-in for the Brightcove player SDK (com.brightcove.player.event.Event), not the real SDK.
// An event is a type name plus a map of named properties, as the app and the SSAI plugin copy emit them.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties;
    private final String type;
    private boolean stopped;

    public Event(String type, Map<String, ?> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLongProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public String toString() {
        return "Event(" + type + ", " + properties + ")";
    }
}
