// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.OfflineCatalog), not the real SDK.
// A Catalog that also downloads videos for offline play: the playable source is fetched over HTTP into
// the app's files directory, and every download is recorded on disk (downloads.json: the video, its
// status, byte counts, licence) so statuses and offline videos survive a restart. A download that cannot
// reach its host waits and is tried again. Listeners hear each step from the download thread.
package com.brightcove.player.edge;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OfflineCatalog extends Catalog implements MediaDownloadable {
    private static final String TAG = "OfflineCatalog";
    private static final String INDEX = "downloads.json";

    private final File root;
    private final Map<String, Record> records = new LinkedHashMap<>();
    private final List<DownloadEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();
    private static final long RETRY_SECONDS = 5;
    private final ScheduledExecutorService downloads = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "brightcove-download");
        t.setDaemon(true);
        return t;
    });

    private static final class Record {
        Video video;
        int code;
        int reason;
        long bytes;
        long total;
        String file;
        long licenseExpiresAt;
        long createdAt;

        DownloadStatus status() {
            return new DownloadStatus(code, reason, bytes, total);
        }

        JSONObject toJson() throws Exception {
            return new JSONObject()
                    .put("video", video.toJson())
                    .put("code", code)
                    .put("reason", reason)
                    .put("bytes", bytes)
                    .put("total", total)
                    .putOpt("file", file)
                    .put("licenseExpiresAt", licenseExpiresAt)
                    .put("createdAt", createdAt);
        }

        static Record fromJson(JSONObject json) throws Exception {
            Record r = new Record();
            r.video = Video.fromJson(json.getJSONObject("video"));
            r.code = json.getInt("code");
            r.reason = json.optInt("reason");
            r.bytes = json.optLong("bytes");
            r.total = json.optLong("total");
            r.file = json.isNull("file") ? null : json.optString("file", null);
            r.licenseExpiresAt = json.optLong("licenseExpiresAt");
            r.createdAt = json.optLong("createdAt");
            return r;
        }
    }

    public OfflineCatalog(Context context, EventEmitter eventEmitter, String accountId, String policyKey) {
        super(eventEmitter, accountId, policyKey);
        this.root = new File(context.getFilesDir(), "brightcove_offline");
        load();
    }

    // ---- the record on disk

    private synchronized void load() {
        File index = new File(root, INDEX);
        if (!index.exists()) {
            return;
        }
        try (InputStream in = new java.io.FileInputStream(index)) {
            JSONObject json = new JSONObject(readAll(in));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String id = it.next();
                Record r = Record.fromJson(json.getJSONObject(id));
                // A download cut off by the process ending (or waiting for the network) starts again, as
                // the system's download manager goes on with it.
                if (r.code == DownloadStatus.STATUS_DOWNLOADING || r.code == DownloadStatus.STATUS_PENDING
                        || r.code == DownloadStatus.STATUS_RETRY) {
                    r.code = DownloadStatus.STATUS_PENDING;
                    r.bytes = 0;
                    final Record interrupted = r;
                    downloads.execute(() -> fetch(interrupted));
                }
                records.put(id, r);
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + index, e);
        }
    }

    private synchronized void save() {
        try {
            if (!root.exists() && !root.mkdirs()) {
                throw new IOException("cannot create " + root);
            }
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Record> e : records.entrySet()) {
                json.put(e.getKey(), e.getValue().toJson());
            }
            File tmp = new File(root, INDEX + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(new File(root, INDEX))) {
                throw new IOException("cannot replace " + INDEX);
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot write the download record", e);
        }
    }

    private synchronized Record record(String videoId) {
        return records.get(videoId);
    }

    private synchronized void update(Record r, int code, int reason) {
        r.code = code;
        r.reason = reason;
        save();
    }

    // ---- queries

    /** Videos the account allows offline and that have a source to fetch. */
    public boolean isVideoDownloadable(Video video) {
        Source source = video.getPlayableSource();
        return video.isOfflinePlaybackAllowed() && source != null && source.getUrl() != null;
    }

    @Override
    public DownloadStatus getVideoDownloadStatus(Video video) {
        Record r = record(video.getId());
        return r == null ? new DownloadStatus() : r.status();
    }

    @Override
    public synchronized List<Video> findAllVideoDownload(int statusCode) {
        List<Video> result = new ArrayList<>();
        for (Record r : records.values()) {
            if (r.code == statusCode) {
                result.add(r.video);
            }
        }
        return result;
    }

    /** The downloaded video, playing from its local file; null unless its download completed. */
    public Video findOfflineVideoById(String videoId) {
        Record r = record(videoId);
        if (r == null || r.code != DownloadStatus.STATUS_COMPLETE || r.file == null || !new File(r.file).exists()) {
            return null;
        }
        return localVideo(r);
    }

    private static Video localVideo(Record r) {
        List<Source> sources = new ArrayList<>();
        Source source = r.video.getPlayableSource();
        sources.add(source.withUrl(Uri.fromFile(new File(r.file)).toString()));
        return r.video.withSources(sources);
    }

    /** Bytes on disk for a finished download, else the size the source announces (or the server sent). */
    public long estimateSize(Video video) {
        Record r = record(video.getId());
        if (r != null && r.file != null && r.code == DownloadStatus.STATUS_COMPLETE) {
            return new File(r.file).length();
        }
        if (r != null && r.total > 0) {
            return r.total;
        }
        Source source = video.getPlayableSource();
        return source == null ? 0L : source.getSize();
    }

    // ---- licence

    /**
     * Asks each DRM source's licence server for a purchase licence (POST to its license_url); the
     * licence is recorded with its expiry. Clear content needs none and succeeds at once.
     */
    public void requestPurchaseLicense(Video video, OfflineCallback<Video> callback) {
        downloads.execute(() -> {
            try {
                long expiresAt = Long.MAX_VALUE;
                Source source = video.getPlayableSource();
                if (source != null) {
                    for (Map.Entry<String, String> license : source.getLicenseUrls().entrySet()) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(license.getValue()).openConnection();
                        // A licence server that takes no connection or does not answer fails the request after 10 s.
                        connection.setConnectTimeout(TIMEOUT_MS);
                        connection.setReadTimeout(TIMEOUT_MS);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("BCOV-Policy", policyKey == null ? "" : policyKey);
                        // The body is a small JSON object naming the video, key system and licence
                        // type, and only an expiry is kept in the record; a Widevine licence
                        // request, by contrast, posts the binary challenge made by the device's
                        // DRM module and gets back key data. The SDK stores that key data for
                        // offline play, while this stub stores no key at all.
                        byte[] body = new JSONObject().put("video_id", video.getId()).put("key_system", license.getKey())
                                .put("license_type", "purchase").toString().getBytes(StandardCharsets.UTF_8);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body);
                        }
                        int code = connection.getResponseCode();
                        if (code < 200 || code >= 300) {
                            connection.disconnect();
                            throw new IOException("licence request for " + video.getId() + " failed: HTTP " + code);
                        }
                        String text = readAll(connection.getInputStream());
                        connection.disconnect();
                        long expiry = text.isEmpty() ? 0L : new JSONObject(text).optLong("expires_at", 0L);
                        if (expiry > 0) {
                            expiresAt = Math.min(expiresAt, expiry);
                        }
                    }
                }
                synchronized (this) {
                    Record r = records.computeIfAbsent(video.getId(), id -> newRecord(video));
                    r.licenseExpiresAt = expiresAt == Long.MAX_VALUE ? 0L : expiresAt;
                    save();
                }
                callback.onSuccess(video);
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }

    // ---- downloads

    private static Record newRecord(Video video) {
        Record r = new Record();
        r.video = video;
        r.code = DownloadStatus.STATUS_REQUESTED;
        r.createdAt = System.currentTimeMillis();
        return r;
    }

    @Override
    public void addDownloadEventListener(DownloadEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDownloadEventListener(DownloadEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void downloadVideo(Video video) {
        Record r;
        synchronized (this) {
            r = records.get(video.getId());
            // Asked for again while it runs, before its worker saw a cancel: it goes on.
            if (r != null && r.code == DownloadStatus.STATUS_DOWNLOADING) {
                cancelled.remove(video.getId());
            }
            if (r != null && (r.code == DownloadStatus.STATUS_PENDING || r.code == DownloadStatus.STATUS_DOWNLOADING
                    || r.code == DownloadStatus.STATUS_COMPLETE)) {
                return;
            }
            if (r == null) {
                r = newRecord(video);
                records.put(video.getId(), r);
            }
            r.video = video;
            r.bytes = 0;
            r.code = DownloadStatus.STATUS_PENDING;
            r.reason = DownloadStatus.REASON_NONE;
            cancelled.remove(video.getId());
            save();
        }
        for (DownloadEventListener l : listeners) {
            l.onDownloadRequested(video);
        }
        final Record record = r;
        downloads.execute(() -> fetch(record));
    }

    private void fetch(Record r) {
        Video video = r.video;
        // A download cancelled while it waited, and maybe requested again since (a new record), is dropped.
        if (cancelled.remove(video.getId()) || record(video.getId()) != r) {
            return;
        }
        Source source = video.getPlayableSource();
        File dir = new File(root, safeName(video.getId()));
        File file = new File(dir, "media" + extension(source == null ? null : source.getUrl()));
        HttpURLConnection connection = null;
        try {
            if (source == null || source.getUrl() == null) {
                fail(r, DownloadStatus.ERROR_UNKNOWN);
                return;
            }
            if (!dir.exists() && !dir.mkdirs()) {
                fail(r, DownloadStatus.ERROR_FILE_ERROR);
                return;
            }
            // Only the one file at the source's URL is fetched and saved. If that source is a DASH
            // or HLS manifest, the manifest alone lands on disk, not the media segments it lists,
            // which the SDK's downloader fetches as well.
            connection = (HttpURLConnection) new URL(source.getUrl()).openConnection();
            // A host that takes no connection, or does not answer, is given up after 10 s (the system's wait
            // for a connection is minutes, for an answer for good) and tried again; one that stops sending
            // mid-file fails after as long, as one whose connection drops does.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                fail(r, DownloadStatus.ERROR_UNHANDLED_HTTP_CODE);
                return;
            }
            long total = connection.getContentLengthLong();
            if (total > 0 && dir.getUsableSpace() < total) {
                fail(r, DownloadStatus.ERROR_INSUFFICIENT_SPACE);
                return;
            }
            synchronized (this) {
                // Cancelled (or requested again) while its server had not answered: the task ends unheard.
                if (record(video.getId()) != r) {
                    return;
                }
                r.total = total > 0 ? total : source.getSize();
                r.file = file.getAbsolutePath();
                update(r, DownloadStatus.STATUS_DOWNLOADING, DownloadStatus.REASON_NONE);
            }
            Map<String, Serializable> properties = new HashMap<>();
            properties.put("url", source.getUrl());
            properties.put("file", file.getAbsolutePath());
            for (DownloadEventListener l : listeners) {
                l.onDownloadStarted(video, r.total, properties);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled.remove(video.getId())) {
                        out.close();
                        forget(video.getId());
                        for (DownloadEventListener l : listeners) {
                            l.onDownloadCanceled(video);
                        }
                        return;
                    }
                    out.write(buffer, 0, n);
                    DownloadStatus progress;
                    synchronized (this) {
                        r.bytes += n;
                        progress = r.status();
                    }
                    for (DownloadEventListener l : listeners) {
                        l.onDownloadProgress(video, progress);
                    }
                }
            } catch (IOException writeOrRead) {
                boolean disk = !file.exists() || writeOrRead.getMessage() != null && writeOrRead.getMessage().contains("ENOSPC");
                fail(r, disk ? DownloadStatus.ERROR_FILE_ERROR : DownloadStatus.ERROR_HTTP_DATA_ERROR);
                return;
            }
            DownloadStatus done;
            synchronized (this) {
                if (r.total <= 0) {
                    r.total = r.bytes;
                }
                update(r, DownloadStatus.STATUS_COMPLETE, DownloadStatus.REASON_NONE);
                done = r.status();
            }
            for (DownloadEventListener l : listeners) {
                l.onDownloadCompleted(video, done);
            }
        } catch (UnknownHostException | ConnectException | SocketTimeoutException offline) {
            synchronized (this) {
                if (record(video.getId()) != r) {
                    return;
                }
                update(r, DownloadStatus.STATUS_RETRY, DownloadStatus.PAUSED_WAITING_FOR_NETWORK);
            }
            DownloadStatus paused = r.status();
            for (DownloadEventListener l : listeners) {
                l.onDownloadFailed(video, paused);
            }
            // As the system's download manager, it tries again a while later, until cancelled.
            downloads.schedule(() -> retry(r), RETRY_SECONDS, TimeUnit.SECONDS);
        } catch (IOException e) {
            Log.e(TAG, "download of " + video.getId() + " failed", e);
            fail(r, DownloadStatus.ERROR_UNKNOWN);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void retry(Record r) {
        synchronized (this) {
            if (record(r.video.getId()) != r || r.code != DownloadStatus.STATUS_RETRY) {
                return;
            }
            r.bytes = 0;
            update(r, DownloadStatus.STATUS_PENDING, DownloadStatus.REASON_NONE);
        }
        fetch(r);
    }

    private void fail(Record r, int reason) {
        DownloadStatus status;
        synchronized (this) {
            if (record(r.video.getId()) != r) {
                return;
            }
            update(r, DownloadStatus.STATUS_ERROR, reason);
            status = r.status();
        }
        for (DownloadEventListener l : listeners) {
            l.onDownloadFailed(r.video, status);
        }
    }

    @Override
    public void cancelVideoDownload(Video video) {
        cancelVideoDownload(video.getId());
    }

    /**
     * Stops a running download (the worker notices between chunks) or drops one that has not finished;
     * its files and record are removed. A finished download is left alone (deleteVideo removes it).
     */
    public void cancelVideoDownload(String videoId) {
        Record r;
        synchronized (this) {
            r = records.get(videoId);
            if (r == null || r.code == DownloadStatus.STATUS_COMPLETE) {
                return;
            }
            if (r.code == DownloadStatus.STATUS_DOWNLOADING) {
                cancelled.add(videoId);
                return;
            }
            if (r.code == DownloadStatus.STATUS_PENDING) {
                cancelled.add(videoId);
            }
        }
        forget(videoId);
        for (DownloadEventListener l : listeners) {
            l.onDownloadCanceled(r.video);
        }
    }

    private void forget(String videoId) {
        synchronized (this) {
            records.remove(videoId);
            save();
        }
        deleteTree(new File(root, safeName(videoId)));
    }

    /** Removes the downloaded files and the record. */
    @Override
    public void deleteVideo(String videoId) {
        Record r;
        synchronized (this) {
            r = records.get(videoId);
            if (r == null) {
                return;
            }
            r.code = DownloadStatus.STATUS_DELETING;
            cancelled.add(videoId);
        }
        forget(videoId);
        for (DownloadEventListener l : listeners) {
            l.onDownloadDeleted(r.video);
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        f.delete();
    }

    private static String safeName(String id) {
        return id.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static String extension(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
    }
}
