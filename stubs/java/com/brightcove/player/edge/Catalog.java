// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.Catalog), not the real SDK.
// Looks videos up over HTTP in the Playback API form: GET {base}/accounts/{account}/videos/{id}, the policy
// key in the BCOV-Policy header, the answer a video JSON object, errors a JSON array of
// {error_code, error_subcode, message}. The base address is a setting: setBaseURL(), else the system
// property "brightcove.playback.url". Results are delivered on the request's worker thread. As the SDK's
// HTTP service, a lookup gives up a connection or an answer that takes more than 10 s.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Catalog {
    public static final String BASE_URL_SETTING = "brightcove.playback.url";
    public static final String DEFAULT_BASE_URL = "https://edge.api.brightcove.example/playback/v1";
    /** How long a request waits for a connection, and then for each read (the offline catalog's too). */
    static final int TIMEOUT_MS = 10_000;

    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "brightcove-catalog");
        t.setDaemon(true);
        return t;
    });

    protected final String accountId;
    protected final String policyKey;
    private String baseUrl;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void setBaseURL(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseURL() {
        if (baseUrl != null) {
            return baseUrl;
        }
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    public void findVideoByID(String videoId, HttpRequestConfig config, VideoListener listener) {
        REQUESTS.execute(() -> {
            try {
                String url = videoUrl(videoId, config);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("BCOV-Policy", policyKey == null ? "" : policyKey);
                connection.setRequestProperty("Accept", "application/json");
                for (Map.Entry<String, String> header : config.getRequestHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String text = body == null ? "" : readAll(body);
                connection.disconnect();
                if (code >= 200 && code < 300) {
                    listener.onVideo(Video.fromJson(new JSONObject(text)));
                } else {
                    listener.onError(parseErrors(code, text));
                }
            } catch (Exception e) {
                listener.onError(Collections.singletonList(new CatalogError(null, null, e.getMessage(), e)));
            }
        });
    }

    private String videoUrl(String videoId, HttpRequestConfig config) throws IOException {
        StringBuilder url = new StringBuilder(getBaseURL());
        url.append("/accounts/").append(URLEncoder.encode(accountId, "UTF-8"))
                .append("/videos/").append(URLEncoder.encode(videoId, "UTF-8"));
        char sep = '?';
        for (Map.Entry<String, String> q : config.getQueryParameters().entrySet()) {
            url.append(sep).append(URLEncoder.encode(q.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(q.getValue(), "UTF-8"));
            sep = '&';
        }
        return url.toString();
    }

    static List<CatalogError> parseErrors(int httpCode, String text) {
        List<CatalogError> errors = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject e = array.getJSONObject(i);
                errors.add(new CatalogError(e.optString("error_code", null), e.optString("error_subcode", null),
                        e.optString("message", null), null));
            }
        } catch (Exception notJson) {
            // fall through to a plain HTTP error
        }
        if (errors.isEmpty()) {
            errors.add(new CatalogError("HTTP_" + httpCode, null, text, null));
        }
        return errors;
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
