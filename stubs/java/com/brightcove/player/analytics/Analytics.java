// Stand-in for the Brightcove player SDK (com.brightcove.player.analytics.Analytics), not the real SDK.
// Keeps the player name and the base parameters ("addAnalyticsBaseParams" events) that go with every
// analytics record, and records the playback events it hears with them.
package com.brightcove.player.analytics;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Emits(events = {})
@ListensFor(events = {"addAnalyticsBaseParams", "didPlay", "didPause", "completed", "error", "didSetVideo"})
public class Analytics extends AbstractComponent {
    private String playerName;
    private final Map<String, Object> baseParams = new HashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();

    public Analytics(EventEmitter emitter) {
        super(emitter, Analytics.class);
        addListener(EventType.ADD_ANALYTICS_BASE_PARAMS, this::onBaseParams);
        for (String type : new String[]{"didPlay", "didPause", "completed", "error", "didSetVideo"}) {
            addListener(type, this::record);
        }
    }

    private void onBaseParams(Event event) {
        Object params = event.properties.get("baseParams");
        if (params instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                baseParams.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    // Each record stays only in this in-memory list and is never sent anywhere, unlike the
    // Brightcove SDK's Analytics, which sends playback events to its analytics collection service.
    private synchronized void record(Event event) {
        Map<String, Object> record = new HashMap<>(baseParams);
        record.put("event", event.getType());
        if (playerName != null) {
            record.put("player_name", playerName);
        }
        records.add(record);
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
