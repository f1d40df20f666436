// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which
// the registry does not serve. There is no Firebase backend here: the "remote" template is a flat JSON
// object of key -> value read from the source named by the setting `firebase.remoteconfig.source`
// (a file path, or an http(s) URL). Values resolve from the activated template.
// fetch honours the minimum fetch interval; activate makes the last fetched template active; update
// listeners are told the keys of a newer template (the source is checked on registration and then
// every `firebase.remoteconfig.pollSeconds`, default 60). Task listeners run as Play services tasks do.
// As the SDK does, the fetched and active templates and the last fetch's time are kept in the app's
// files, so a new process within the fetch interval has the last fetch without the source.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String SOURCE_SETTING = "firebase.remoteconfig.source";
    public static final String POLL_SETTING = "firebase.remoteconfig.pollSeconds";
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });
    private final Object lock = new Object();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long lastFetchMillis = -1;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private ScheduledFuture<?> poller;
    private final File store = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "remote_config.json");

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    private FirebaseRemoteConfig() {
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8));
            active = toMap(json.getJSONObject("active"));
            fetched = json.has("fetched") ? toMap(json.getJSONObject("fetched")) : null;
            lastFetchMillis = json.getLong("lastFetchMillis");
        } catch (IOException | JSONException e) {
            // Nothing kept yet: the first start.
        }
    }

    /** Keeps the templates and the last fetch's time; called under the lock. */
    private void save() {
        try {
            JSONObject json = new JSONObject().put("active", new JSONObject(active)).put("lastFetchMillis", lastFetchMillis);
            if (fetched != null) json.put("fetched", new JSONObject(fetched));
            Files.write(store.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // The next start fetches again.
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (lock) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Reads the template unless the last fetch is younger than the minimum fetch interval. */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            synchronized (lock) {
                long interval = settings.getMinimumFetchIntervalInSeconds() * 1000;
                if (fetched != null && lastFetchMillis >= 0 && now - lastFetchMillis < interval) return null;
            }
            Map<String, String> template = readTemplate();
            synchronized (lock) {
                fetched = template;
                lastFetchMillis = now;
                save();
            }
            return null;
        });
    }

    /** True when a fetched template became active; false when there was nothing new to activate. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            synchronized (lock) {
                if (fetched == null || fetched.equals(active)) return false;
                active = new HashMap<>(fetched);
                save();
                return true;
            }
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    public long getLong(String key) {
        String value = getValue(key);
        if (value == null) return DEFAULT_VALUE_FOR_LONG;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    private String getValue(String key) {
        synchronized (lock) {
            return active.get(key);
        }
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        // A new listener gets a check right away, then one every poll interval.
        schedulePoll(0);
        return () -> listeners.remove(listener);
    }

    private void schedulePoll(long delaySeconds) {
        synchronized (lock) {
            if (poller != null) poller.cancel(false);
            poller = executor.schedule(() -> {
                checkForUpdate();
                if (!listeners.isEmpty()) schedulePoll(Math.max(1, Long.getLong(POLL_SETTING, 60L)));
            }, delaySeconds, TimeUnit.SECONDS);
        }
    }

    /** Tells the listeners which keys a newer template changes, against the active one. */
    private void checkForUpdate() {
        Map<String, String> template;
        try {
            template = readTemplate();
        } catch (FirebaseRemoteConfigException e) {
            for (ConfigUpdateListener l : listeners) l.onError(e);
            return;
        }
        Set<String> changed = new HashSet<>();
        synchronized (lock) {
            if (fetched != null && fetched.equals(template)) return;
            Set<String> keys = new HashSet<>(template.keySet());
            keys.addAll(active.keySet());
            for (String k : keys) {
                String a = active.get(k), b = template.get(k);
                if (a == null ? b != null : !a.equals(b)) changed.add(k);
            }
            fetched = template;
            lastFetchMillis = System.currentTimeMillis();
            save();
        }
        if (changed.isEmpty()) return;
        ConfigUpdate update = new ConfigUpdate(changed);
        for (ConfigUpdateListener l : listeners) l.onUpdate(update);
    }

    private static Map<String, String> readTemplate() throws FirebaseRemoteConfigException {
        String source = System.getProperty(SOURCE_SETTING);
        if (source == null || source.isEmpty()) {
            throw new FirebaseRemoteConfigException("No remote config source: set " + SOURCE_SETTING);
        }
        try {
            String text;
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(source).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try {
                    if (c.getResponseCode() != 200) {
                        throw new FirebaseRemoteConfigException("Fetch failed: HTTP " + c.getResponseCode());
                    }
                    text = readAll(c.getInputStream());
                } finally {
                    c.disconnect();
                }
            } else {
                try (InputStream in = new FileInputStream(source)) {
                    text = readAll(in);
                }
            }
            return toMap(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage(), e);
        }
    }

    private static Map<String, String> toMap(JSONObject json) throws JSONException {
        Map<String, String> template = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            template.put(k, String.valueOf(json.get(k)));
        }
        return template;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
