// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Calls each beacon address with an HTTP GET on a worker thread; events whose call fails come back in a
// TrackingException.
package com.brightcove.ssai.tracking;

import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpTrackerDatasource implements TrackerDatasource {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ssai-tracking");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void track(List<TrackingEvent> trackingEvents, SSAICallback<List<TrackingEvent>> callback) {
        final List<TrackingEvent> events = new ArrayList<>(trackingEvents);
        executor.execute(() -> {
            List<TrackingEvent> failed = new ArrayList<>();
            for (TrackingEvent event : events) {
                try {
                    HttpURLConnection c = (HttpURLConnection) event.getUri().toURL().openConnection();
                    c.setConnectTimeout(10_000);
                    c.setReadTimeout(10_000);
                    int code = c.getResponseCode();
                    c.disconnect();
                    if (code >= 400) {
                        failed.add(event);
                    }
                } catch (Exception e) {
                    failed.add(event);
                }
            }
            if (failed.isEmpty()) {
                callback.onSuccess(events);
            } else {
                callback.onError(new TrackingException("tracking failed for " + failed.size() + " of " + events.size(), failed));
            }
        });
    }
}
