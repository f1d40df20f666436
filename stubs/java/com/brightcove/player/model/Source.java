// Stand-in for the Brightcove player SDK (com.brightcove.player.model.Source), not the real SDK.
// One rendition of a video as the Playback API lists it: its URL, type, DRM key systems, size and,
// for server-side ads, the VMAP address.
package com.brightcove.player.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one rendition of a video. fromJson reads each key system's license_url, giving "" when the
 * entry is not an object, and toJson leaves out a size of 0 and an empty key system map. A null
 * licence map becomes empty, so isClear is true. isHls matches the type or ".m3u8" anywhere in the
 * URL, and withUrl keeps every other field.
 */
public class Source {
    private final String url;
    private final String type;
    private final String container;
    private final long size;
    private final String vmap;
    private final Map<String, String> licenseUrls;

    public Source(String url, String type, String container, long size, String vmap, Map<String, String> licenseUrls) {
        this.url = url;
        this.type = type;
        this.container = container;
        this.size = size;
        this.vmap = vmap;
        this.licenseUrls = licenseUrls == null ? Collections.emptyMap() : licenseUrls;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    public String getVmap() {
        return vmap;
    }

    /** License server address by key system, e.g. "com.widevine.alpha"; empty for clear content. */
    public Map<String, String> getLicenseUrls() {
        return licenseUrls;
    }

    public boolean isClear() {
        return licenseUrls.isEmpty();
    }

    public boolean isHls() {
        return "application/x-mpegURL".equalsIgnoreCase(type) || (url != null && url.toLowerCase().contains(".m3u8"));
    }

    public static Source fromJson(JSONObject json) {
        Map<String, String> licenses = new LinkedHashMap<>();
        JSONObject keySystems = json.optJSONObject("key_systems");
        if (keySystems != null) {
            for (Iterator<String> it = keySystems.keys(); it.hasNext(); ) {
                String system = it.next();
                JSONObject entry = keySystems.optJSONObject(system);
                licenses.put(system, entry == null ? "" : entry.optString("license_url", ""));
            }
        }
        return new Source(
                json.optString("src", null),
                json.optString("type", null),
                json.optString("container", null),
                json.optLong("size", 0L),
                json.optString("vmap", null),
                licenses);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("src", url);
        json.putOpt("type", type);
        json.putOpt("container", container);
        if (size > 0) {
            json.put("size", size);
        }
        json.putOpt("vmap", vmap);
        if (!licenseUrls.isEmpty()) {
            JSONObject keySystems = new JSONObject();
            for (Map.Entry<String, String> e : licenseUrls.entrySet()) {
                keySystems.put(e.getKey(), new JSONObject().put("license_url", e.getValue()));
            }
            json.put("key_systems", keySystems);
        }
        return json;
    }

    /** The same rendition played from another address (a downloaded copy). */
    public Source withUrl(String newUrl) {
        return new Source(newUrl, type, container, size, vmap, licenseUrls);
    }
}
