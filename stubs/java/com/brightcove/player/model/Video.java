// Stand-in for the Brightcove player SDK (com.brightcove.player.model.Video), not the real SDK.
// A video as the Playback API describes it (id, name, duration in ms, poster, sources, custom fields),
// read from and written back to that JSON form.
package com.brightcove.player.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds a video read from Playback API JSON. Sources are kept in array order in an unmodifiable
 * copy, and the first one is the one that plays. custom_fields and the top-level description,
 * reference_id and account_id share one properties map; toJson moves those three keys back to the
 * top level. A video with no sources counts as clear content. Equality and hashCode use only the
 * id, and a video with a null id equals nothing.
 */
public class Video {
    private final String id;
    private final String name;
    private final long durationLong;
    private final String poster;
    private final boolean offlineEnabled;
    private final List<Source> sources;
    private final Map<String, Object> properties;

    public Video(String id, String name, long durationMs, String poster, boolean offlineEnabled,
                 List<Source> sources, Map<String, Object> properties) {
        this.id = id;
        this.name = name;
        this.durationLong = durationMs;
        this.poster = poster;
        this.offlineEnabled = offlineEnabled;
        this.sources = sources == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(sources));
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDurationLong() {
        return durationLong;
    }

    public URI getPosterImage() {
        return poster == null || poster.isEmpty() ? null : URI.create(poster);
    }

    public boolean isOfflinePlaybackAllowed() {
        return offlineEnabled;
    }

    public List<Source> getSources() {
        return sources;
    }

    /** True when no source needs a DRM licence. */
    public boolean isClearContent() {
        for (Source source : sources) {
            if (!source.isClear()) {
                return false;
            }
        }
        return true;
    }

    /** The first source of the list, the one the player plays. */
    public Source getPlayableSource() {
        return sources.isEmpty() ? null : sources.get(0);
    }

    public Video withSources(List<Source> newSources) {
        return new Video(id, name, durationLong, poster, offlineEnabled, newSources, properties);
    }

    public static Video fromJson(JSONObject json) throws JSONException {
        List<Source> sources = new ArrayList<>();
        JSONArray array = json.optJSONArray("sources");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                sources.add(Source.fromJson(array.getJSONObject(i)));
            }
        }
        Map<String, Object> properties = new HashMap<>();
        JSONObject custom = json.optJSONObject("custom_fields");
        if (custom != null) {
            for (Iterator<String> it = custom.keys(); it.hasNext(); ) {
                String key = it.next();
                properties.put(key, custom.get(key));
            }
        }
        for (String key : new String[]{"description", "reference_id", "account_id"}) {
            if (json.has(key) && !json.isNull(key)) {
                properties.put(key, json.getString(key));
            }
        }
        return new Video(
                json.getString("id"),
                json.optString("name", ""),
                json.optLong("duration", 0L),
                json.isNull("poster") ? null : json.optString("poster", null),
                json.optBoolean("offline_enabled", false),
                sources,
                properties);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("name", name);
        json.put("duration", durationLong);
        json.putOpt("poster", poster);
        json.put("offline_enabled", offlineEnabled);
        JSONArray array = new JSONArray();
        for (Source source : sources) {
            array.put(source.toJson());
        }
        json.put("sources", array);
        JSONObject custom = new JSONObject();
        for (Map.Entry<String, Object> e : properties.entrySet()) {
            if (e.getKey().equals("description") || e.getKey().equals("reference_id") || e.getKey().equals("account_id")) {
                json.put(e.getKey(), e.getValue());
            } else {
                custom.put(e.getKey(), e.getValue());
            }
        }
        json.put("custom_fields", custom);
        return json;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Video && id != null && id.equals(((Video) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "Video(" + id + ", " + name + ")";
    }
}
