// Stand-in for the Brightcove SSAI plugin's entry class (com.brightcove.ssai.SSAIComponent), which the
// project's copy of the plugin lacks; not the real plugin.
// processVideo() fetches the VMAP that the video's source names, maps its ad breaks onto the stitched
// stream (the copied AdBreakMapper), and from then on turns each playhead move of the view ("progress",
// "didSeekTo") into the copied emitters' ad-break and ad events and the timed tracking beacons.
package com.brightcove.ssai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brightcove.iabparser.IABParser;
import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdBreakMapper;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.HttpTrackerDatasource;
import com.brightcove.ssai.tracking.TrackerDatasource;
import com.brightcove.ssai.tracking.timed.TimedTracker;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Emits(events = {"adDataReady", "ssaiError", "sendTrackingBeacon", "sendImpression"})
@ListensFor(events = {"progress", "didSeekTo"})
public class SSAIComponent extends AbstractComponent {
    private static final String TAG = "SSAIComponent";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TrackerDatasource trackerDatasource = new HttpTrackerDatasource();

    private Timeline timeline;
    private final List<TickerObserver> playheadObservers = new ArrayList<>();
    private TimedTracker timedTracker;
    private long previousPosition;
    private int generation;

    public SSAIComponent(Context context, BaseVideoView videoView) {
        super(videoView.getEventEmitter(), SSAIComponent.class);
        addListener(EventType.PROGRESS, this::onProgress);
        addListener(EventType.DID_SEEK_TO, this::onSeek);
    }

    /** Starts loading the video's ad data; "adDataReady" (or "ssaiError") follows on the main thread. */
    public void processVideo(Video video) {
        final int run;
        synchronized (this) {
            run = ++generation;
            timeline = null;
            timedTracker = null;
            playheadObservers.clear();
            previousPosition = 0L;
        }
        String vmapUrl = null;
        for (Source source : video.getSources()) {
            if (source.getVmap() != null) {
                vmapUrl = source.getVmap();
                break;
            }
        }
        if (vmapUrl == null) {
            fail(run, video, new IllegalArgumentException("video " + video.getId() + " has no VMAP source"));
            return;
        }
        final String url = vmapUrl;
        Thread loader = new Thread(() -> {
            try {
                String xml = fetch(url);
                Timeline built = buildTimeline(IABParser.parseVMAP(xml), video);
                mainHandler.post(() -> install(run, video, built));
            } catch (Exception e) {
                fail(run, video, e);
            }
        }, "ssai-vmap");
        loader.setDaemon(true);
        loader.start();
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The video's duration is the stitched (payload) length; the content length is that less the ads.
     * Breaks at the same content offset share a pod; each break starts after the ads before it.
     */
    static Timeline buildTimeline(VMAP vmap, Video video) throws Exception {
        long payloadLength = video.getDurationLong();
        long adsLength = 0L;
        for (com.brightcove.iabparser.vmap.AdBreak b : vmap.getAdBreakList()) {
            adsLength += b.getDurationUs() / 1000L;
        }
        long contentLength = Math.max(0L, payloadLength - adsLength);
        List<com.brightcove.iabparser.vmap.AdBreak> breaks = new ArrayList<>();
        for (com.brightcove.iabparser.vmap.AdBreak b : vmap.getAdBreakList()) {
            breaks.add(b.resolvePercentage(contentLength));
        }
        breaks.sort(Comparator.comparingLong(com.brightcove.iabparser.vmap.AdBreak::getTimeOffsetUs));
        AdBreakMapper mapper = new AdBreakMapper(contentLength, payloadLength);
        List<AdPod> pods = new ArrayList<>();
        AdPod pod = null;
        long podOffset = Long.MIN_VALUE;
        long adsBefore = 0L;
        for (com.brightcove.iabparser.vmap.AdBreak b : breaks) {
            long contentOffset = b.getTimeOffsetUs() == Long.MAX_VALUE ? contentLength : b.getTimeOffsetUs() / 1000L;
            AdBreak mapped = AdBreak.create(adsBefore, b, mapper);
            if (pod == null || contentOffset != podOffset) {
                pod = AdPod.create(contentOffset);
                pods.add(pod);
                podOffset = contentOffset;
            }
            pod.addAdBreak(mapped);
            adsBefore += mapped.getDuration();
        }
        return Timeline.create(Timeline.Type.STATIC, payloadLength, pods);
    }

    private void install(int run, Video video, Timeline built) {
        synchronized (this) {
            if (run != generation) {
                return;
            }
            timeline = built;
            playheadObservers.clear();
            StartEndAdEmitter adEmitter = StartEndAdEmitter.create(eventEmitter.getRootEmitter(), built);
            StartEndAdBreakEmitter breakEmitter = StartEndAdBreakEmitter.create(eventEmitter.getRootEmitter(), built)
                    .setAnalytics(new SSAIAnalytics(video.getId()));
            // Ends before starts, so a move from one ad (or break) into the next closes the first.
            playheadObservers.add(adEmitter.getEndObserver());
            playheadObservers.add(breakEmitter.getEndObserver());
            playheadObservers.add(breakEmitter.getStartObserver());
            playheadObservers.add(adEmitter.getStartObserver());
            timedTracker = TimedTracker.create(built, trackerDatasource, Triggers.create(eventEmitter));
        }
        Map<String, Object> props = new HashMap<>();
        props.put("timeline", built);
        props.put(EventType.VIDEO, video);
        eventEmitter.emit("adDataReady", props);
    }

    private void fail(int run, Video video, Exception e) {
        Log.e(TAG, "server-side ad data unavailable for " + video.getId(), e);
        mainHandler.post(() -> {
            if (run == generation) {
                Map<String, Object> props = new HashMap<>();
                props.put("error", e);
                props.put(EventType.VIDEO, video);
                eventEmitter.emit("ssaiError", props);
            }
        });
    }

    private void onProgress(Event event) {
        long position = event.getLongProperty(EventType.PLAYHEAD_POSITION_LONG);
        if (!event.properties.containsKey(EventType.PLAYHEAD_POSITION_LONG)) {
            position = event.getLongProperty(EventType.PLAYHEAD_POSITION);
        }
        List<TickerObserver> observers;
        TimedTracker tracker;
        long previous;
        synchronized (this) {
            if (timeline == null) {
                return;
            }
            observers = new ArrayList<>(playheadObservers);
            tracker = timedTracker;
            previous = previousPosition;
            previousPosition = position;
        }
        for (TickerObserver observer : observers) {
            observer.onTick(previous, position);
        }
        tracker.onTick(previous, position);
    }

    /** A seek moves the playhead without playing what lies between: breaks are closed or opened, no beacons. */
    private void onSeek(Event event) {
        long position = event.getLongProperty(EventType.PLAYHEAD_POSITION_LONG);
        List<TickerObserver> observers;
        long previous;
        synchronized (this) {
            if (timeline == null) {
                return;
            }
            observers = new ArrayList<>(playheadObservers);
            previous = previousPosition;
            previousPosition = position;
        }
        for (TickerObserver observer : observers) {
            observer.onTick(previous, position);
        }
    }
}
