/*
 * Bridges Brightcove player events to an Open Measurement ad session for server-side inserted ads.
 * start() initializes the SDK with the application context and subscribes onHandleEvent to every
 * event type the emitter allows. "startAd" builds a session from the VAST ad, its verification
 * scripts, the partner and the OMID JS. Impressions, tracking beacons and player events are then
 * published through the session while mediaEvents is set. "endAd", a skip or stop() finish the
 * session on the main thread, and ending the last active session also stops the shared scheduler
 * and the volume observer; registered listeners hear each start, event and stop.
 */
package com.brightcove.ssai.omid;

import adsession.AdEvents;
import adsession.AdSession;
import adsession.AdSessionConfiguration;
import adsession.AdSessionContext;
import adsession.AdSessionImpl;
import adsession.CreativeType;
import adsession.FriendlyObstructionPurpose;
import adsession.ImpressionType;
import adsession.Partner;
import adsession.VerificationScriptResource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bridge.JsBridge;

import checks.Preconditions;

import dispatch.DispatchTask;

import internal.AdapterHolder;
import internal.AdapterRegistry;
import internal.DeviceVolumeMonitor;
import internal.FriendlyObstructionEntry;
import internal.SessionRegistry;

import json.JsonUtils;

import media.InteractionType;
import media.MediaEvents;
import media.PlayerState;

import scheduling.TaskScheduler;

import sdk.OmSdkState;

import volume.VolumeObserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.playback.MediaPlayback;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * onHandleEvent(Event) has a case for each name listed here; a type that reaches it without a case
 * falls into the empty default and is ignored.
 */
@Emits(events = {}) @ListensFor(events = {
        "adDataReady",
        "startAd",
        "endAd",
        "sendImpression",
        "sendTrackingBeacon",
        "skipAd",
        "adPaused",
        "adResumed",
        "bufferingStarted",
        "bufferingCompleted",
        "enterFullScreen",
        "exitFullScreen",
        "volumeChange",
})
class SSAIOpenMeasurementTracker extends AbstractComponent implements OpenMeasurementTracker {

    // Pairs the VAST tracking type with the SSAI ad so one beacon carries both into
    // onHandleEvent(AdEventType, MediaEventData). START reads the ad for its duration and
    // PLAYER_STATE_CHANGE reads the tracking type. Events that come from plain player events pass
    // null instead.
    public static class MediaEventData {
        TrackingType trackingType;
        Ad<?> ad;

        public MediaEventData(TrackingType trackingType, Ad<?> ad) {
            super();
            this.trackingType = trackingType;
            this.ad = ad;
        }
    }

    private static final String TAG = "OpenMeasurementTracker";
    // The application context rather than the view's, so the tracker holds no Activity; it is also
    // used to load the OMID JS and to initialize the SDK.
    private final Context context;
    // A HashSet, so adding the same listener twice still notifies it once, and the order of
    // notification is unspecified.
    private final Set<Listener> listeners;
    // Weak, so the tracker does not keep the video view alive; getVideoView returns null once the
    // view is collected, and callers check for that.
    private final WeakReference<BaseVideoView> viewRef;
    // Optional custom reference data; createAdSessionContext rejects it when it is longer than 256
    // characters.
    private final String referenceData;
    // Extra verification scripts appended after each ad's own scripts in every session context.
    private final List<VerificationScriptResource> validationScripts;
    private final String partnerVersion;
    private final String partnerName;

    // Loaded lazily by getOmidJs on the first session and reused for every later one.
    private String omidJS;
    private Partner partner;
    // adSession, adEvents and mediaEvents are set together by startTrackingSession;
    // stopTrackingSessionInternal clears adSession and mediaEvents but not adEvents, and most
    // event handlers use mediaEvents being null as their gate.
    private AdSession adSession;
    private AdEvents adEvents;
    private MediaEvents mediaEvents;

    {
        listeners = new HashSet<>();
    }

    // Reads the view, config and partner details from the factory, and the event emitter comes
    // from that view. The factory listener is optional and is added only when it is non-null.
    public SSAIOpenMeasurementTracker(Factory f) {
        super(f.videoView.getEventEmitter(), SSAIOpenMeasurementTracker.class);
        context = f.videoView.getContext().getApplicationContext();
        viewRef = new WeakReference<>(f.videoView);

        referenceData = f.config.referenceData;
        validationScripts = f.config.scripts;
        partnerVersion = f.partnerVersion;
        partnerName = f.partnerName;

        if (f.listener != null) {
            listeners.add(f.listener);
        }
    }

    /**
     * Entry point used by {@link DispatchRunnable} to finish the tracking session.
     */
    public static void runStopTracking(SSAIOpenMeasurementTracker tracker) {
        tracker.stopTrackingSessionInternal();
    }

    // The config and context are built first, so their argument checks run before the activation
    // check. The current video view is then registered as the session's ad view.
    @NonNull private AdSession createAdSession(@NonNull com.brightcove.iabparser.vast.Ad ad) {
        AdSessionConfiguration config = createAdSessionConfig();
        AdSessionContext context = createAdSessionContext(ad);

        // Starting an ad before SDK activation throws here; startTrackingSession logs the
        // exception, and adSession is left unassigned.
        if (!OmSdkState.INSTANCE.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        Preconditions.checkNotNull(config, "AdSessionConfiguration is null");
        Preconditions.checkNotNull(context, "AdSessionContext is null");

        AdSessionImpl session = new AdSessionImpl(config, context);
        OmidUtils.registerAdView(getVideoView(), session);
        return session;
    }

    @NonNull private AdSessionConfiguration createAdSessionConfig() {
        // Example: audio-only playback gives AUDIO with AUDIBLE impressions, and anything else
        // gives VIDEO with VIEWABLE impressions.
        CreativeType ct = getCurrentCreativeType();
        ImpressionType impressionType = ct == CreativeType.AUDIO
                ? ImpressionType.AUDIBLE
                : ImpressionType.VIEWABLE;

        Preconditions.checkNotNull(ct, "CreativeType is null");
        if (ct == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as " + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }

        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as " + "DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSessionConfiguration(ct, impressionType);
    }

    @NonNull private AdSessionContext createAdSessionContext(@NonNull com.brightcove.iabparser.vast.Ad ad) {
        // The ad's own verification scripts come first and the configured scripts are appended
        // after them.
        List<VerificationScriptResource> scripts = OmidUtils.createVerificationScripts(ad);
        scripts.addAll(validationScripts);

        Partner partner = getPartner();
        String omidJs = getOmidJs();
        String referenceData = this.referenceData;

        Preconditions.checkNotNull(partner, "Partner is null");
        Preconditions.checkNotNull(omidJs, "OM SDK JS script content is null");

        // Null reference data is allowed; 256 characters passes and 257 characters throws.
        if (referenceData != null && referenceData.length() > 256) {
            throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
        }

        return new AdSessionContext(partner, omidJs, scripts, referenceData);
    }

    // Unchecked cast to the type the caller's parameter expects, so a property of the wrong type
    // fails with ClassCastException at the call site, not inside this method.
    private static <T> T get(Map<String, Object> map, String key) {
        return (T) map.get(key);
    }

    // Falls back to VIDEO when the view or its playback is gone.
    private CreativeType getCurrentCreativeType() {
        MediaPlayback<?> player = getPlayback();
        if (player != null && player.isPlayingAudioOnly()) {
            return CreativeType.AUDIO;
        }

        return CreativeType.VIDEO;
    }

    @NonNull private String getOmidJs() {
        if (omidJS == null) {
            omidJS = OmidUtils.getOmidJs(context);
        }
        return omidJS;
    }

    // Built once and cached. Name and version are checked only on that first build, and a failed
    // check leaves partner null, so the next session tries again.
    @NonNull private Partner getPartner() {
        if (partner == null) {
            String name = partnerName;
            String version = partnerVersion;

            if (TextUtils.isEmpty(name)) {
                throw new IllegalArgumentException("Name is null or empty");
            }
            if (TextUtils.isEmpty(version)) {
                throw new IllegalArgumentException("Version is null or empty");
            }
            partner = new Partner(name, version);
        }

        return partner;
    }

    @Nullable private MediaPlayback<?> getPlayback() {
        BaseVideoView videoView = getVideoView();
        return videoView == null ? null : videoView.getPlayback();
    }

    @Nullable private BaseVideoView getVideoView() {
        Reference<BaseVideoView> ref = viewRef;
        return ref == null ? null : ref.get();
    }

    // Subscribes onHandleEvent(Event) to every event type the emitter allows for this component;
    // it runs from start(), so events emitted before start() are not seen.
    private void initializeListeners() {
        for (String eventType : ((RegisteringEventEmitter) eventEmitter).getAllowedListenEvents()) {
            eventEmitter.on(eventType, this::onHandleEvent);
        }
    }

    // Listeners must not add or remove listeners from inside their callbacks while this loop runs,
    // because HashSet iterators are fail-fast.
    private void invokeListenersForEvent(AdEventType eventType) {
        for (Listener l : listeners) {
            l.onEvent(eventType);
        }
    }

    // Finishes the session at most once, because the finished flag guards the teardown. adSession
    // and mediaEvents are cleared even when the session was already finished, and listeners get
    // onStoppedTracking even when there was no session at all.
    private void stopTrackingSessionInternal() {
        AdSession as = adSession;
        if (as != null) {
            AdSessionImpl session = (AdSessionImpl) as;
            if (!session.finished) {
                session.adViews.clear();
                if (!session.finished) {
                    session.friendlyObstructions.clear();
                }
                // finished is set before the JS bridge call and the registry removal; the guard at
                // the top of this method and addFriendlyObstruction both read it.
                session.finished = true;
                JsBridge.callMethod(session.publisher.getWebView(), "finishSession");

                SessionRegistry registry = SessionRegistry.INSTANCE;
                // Measured before the removal, so the teardown below runs only on a move from some
                // active sessions to none, e.g. from 1 to 0, and not when the list was already
                // empty.
                boolean hadActiveSessions = registry.activeSessions.size() > 0;
                registry.sessions.remove(session);
                ArrayList<?> activeSessions = registry.activeSessions;
                activeSessions.remove(session);

                // the last active session is gone: stop the shared background work
                if (hadActiveSessions && activeSessions.size() <= 0) {
                    DeviceVolumeMonitor volumeMonitor = DeviceVolumeMonitor.getInstance();
                    TaskScheduler scheduler = TaskScheduler.INSTANCE;
                    // Cancels the pending tick and drops the worker handler, so no scheduled tick
                    // runs after the last session ends.
                    Handler workerHandler = TaskScheduler.workerHandler;
                    if (workerHandler != null) {
                        workerHandler.removeCallbacks(TaskScheduler.tickRunnable);
                        TaskScheduler.workerHandler = null;
                    }
                    scheduler.tasks.clear();
                    TaskScheduler.mainHandler.post(new DispatchTask(scheduler, 3));
                    AdapterHolder holder = AdapterRegistry.holder;
                    holder.active = false;
                    holder.callback = null;
                    VolumeObserver observer = volumeMonitor.volumeObserver;
                    // Stops listening for device volume changes through the content resolver of
                    // the observer's own context.
                    observer.context.getContentResolver().unregisterContentObserver(observer);
                }
                // The publisher is destroyed and dropped; later media events cannot reach it,
                // because mediaEvents is cleared just below.
                session.publisher.destroy();
                session.publisher = null;
            }
            adSession = null;
            mediaEvents = null;
        }

        for (Listener l : listeners) {
            l.onStoppedTracking();
        }
    }

    // Routes each emitter event to a handler. Simple playback events map to an AdEventType and go
    // through onHandleEvent(AdEventType), which does nothing while no session has set mediaEvents.
    private void onHandleEvent(Event e) {
        Log.d(TAG, String.format("onHandleEvent() called with: event = [%s]", e));

        switch (e.getType()) {
            case "adDataReady":
                onStateReady();
                return;
            case "startAd":
                // The vastAd property must hold the parsed VAST ad; its type is checked only by
                // the cast at this call.
                startTrackingSession(get(e.properties, "vastAd"));
                return;
            case "endAd":
                stopTrackingSession();
                return;
            case "sendImpression":
                sendImpression();
                return;
            case "sendTrackingBeacon":
                // Either property may be absent, and a beacon with no tracking type is dropped in
                // onTrackingBeacon.
                onTrackingBeacon(
                        get(e.properties, "vastTrackingType"),
                        get(e.properties, "ssaiAd"));
                return;
            case "skipAd":
                onHandleEvent(AdEventType.SKIPPED);
                return;
            case "adPaused":
                onHandleEvent(AdEventType.PAUSE);
                return;
            case "adResumed":
                onHandleEvent(AdEventType.RESUME);
                return;
            case "bufferingStarted":
                onHandleEvent(AdEventType.BUFFER_START);
                return;
            case "bufferingCompleted":
                onHandleEvent(AdEventType.BUFFER_FINISH);
                return;
            // Fullscreen changes set the player state right here instead of going through
            // PLAYER_STATE_CHANGE, which reads a MediaEventData that player events do not carry.
            case "enterFullScreen":
                if (mediaEvents != null) {
                    mediaEvents.setPlayerState(PlayerState.FULLSCREEN);
                    invokeListenersForEvent(AdEventType.PLAYER_STATE_CHANGE);
                }
                return;
            case "exitFullScreen":
                if (mediaEvents != null) {
                    mediaEvents.setPlayerState(PlayerState.NORMAL);
                    invokeListenersForEvent(AdEventType.PLAYER_STATE_CHANGE);
                }
                return;
            case "volumeChange":
                // A volumeChange event without a volume property is ignored.
                if (e.properties.containsKey("volume")) {
                    onVolumeChange((Float) e.getProperty("volume", Float.class));
                }
                return;
            default:
        }
    }

    private void onStateReady() {
        Log.d(TAG, "onStateReady() called");
    }

    // Turns a VAST tracking type into an AdEventType and forwards it with the ad attached; a type
    // for which of gives null is ignored.
    private void onTrackingBeacon(TrackingType trackingType, Ad<?> ssaiAd) {
        if (trackingType == null) {
            return;
        }

        MediaEventData data = new MediaEventData(trackingType, ssaiAd);
        AdEventType eventType = AdEventType.of(trackingType);
        if (eventType != null) {
            onHandleEvent(eventType, data);
        }
    }

    // Runs r at once when already on the main thread and otherwise posts it to the main looper.
    // Session teardown therefore always happens on the main thread and may finish after the caller
    // has returned.
    private static void onUI(Runnable r) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(r);
        } else {
            r.run();
        }
    }

    // Sets the volume taken from the event, unlike the VOLUME_CHANGE case of
    // onHandleEvent(AdEventType), which reads the player's volume.
    private void onVolumeChange(float volume) {
        Log.d(TAG, String.format("onVolumeChange() called with: volume = [%s]", volume));
        if (mediaEvents != null) {
            mediaEvents.setVolume(volume);
            invokeListenersForEvent(AdEventType.VOLUME_CHANGE);
        }
    }

    // Starts the session if needed, publishes the impression once, and then notifies IMPRESSION
    // listeners even when nothing was published because the start failed.
    private void sendImpression() {
        Log.d(TAG, "sendImpression() called");
        if (adEvents != null) {
            AdSessionImpl session = adEvents.adSession;
            Preconditions.checkNotFinished(session);
            Objects.requireNonNull(session.configuration);
            if (!session.started || session.finished) {
                try {
                    session.startSession();
                } catch (Exception ignored) {
                    // a failed start only means that no impression is published below
                }
            }
            if (session.started && !session.finished) {
                // A second impression for the same session throws out of this method, so the
                // IMPRESSION listeners are not called for it.
                if (session.impressionSent) {
                    throw new IllegalStateException("Impression event can only be sent once");
                }
                JsBridge.callMethod(session.publisher.getWebView(), "publishImpressionEvent");
                session.impressionSent = true;
            }
            invokeListenersForEvent(AdEventType.IMPRESSION);
        } else {
            Log.w(TAG, "Cannot send impression occurred event when adEvents is null");
        }
    }

    // Creates the session, derives media and ad events from it, starts it, and then reports
    // loaded. Any failure is logged and the remaining steps are skipped; fields assigned before
    // the failure stay set, e.g. a failing startSession leaves adSession and mediaEvents in place.
    // The finally block still tells listeners that tracking started.
    private void startTrackingSession(com.brightcove.iabparser.vast.Ad ad) {
        Log.d(TAG, String.format("startTrackingSession() called with: ad = [%s]", ad));
        try {
            adSession = createAdSession(ad);
            mediaEvents = MediaEvents.createFor(adSession);
            adEvents = AdEvents.createFor(adSession);
            adSession.startSession();
            adEvents.loaded();
            invokeListenersForEvent(AdEventType.LOADED);
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while starting the tracking session", e);
        }
        finally {
            for (Listener l : listeners) {
                l.onStartTracking();
            }
        }
    }

    // Teardown always goes through DispatchRunnable kind 0, so it runs on the main thread via
    // onUI.
    private void stopTrackingSession() {
        Log.d(TAG, "stopTrackingSession() called");
        onUI(new DispatchRunnable(this, 0));
    }

    // Ignored when no session exists or it has finished. reason may be null; otherwise it must be
    // at most 50 characters and match REASON_PATTERN, e.g. a 51-character reason throws.
    @Override public void addFriendlyObstruction(@NonNull View obstruction, @NonNull
            FriendlyObstructionPurpose purpose, @Nullable String reason) {
        Log.d(TAG, String.format("addFriendlyObstruction() called with: view = [%s], purpose = [%s], reason = [%s]", obstruction, purpose, reason));
        AdSession as = adSession;
        if (as != null) {
            AdSessionImpl session = (AdSessionImpl) as;
            if (!session.finished) {
                if (obstruction == null) {
                    throw new IllegalArgumentException("FriendlyObstruction is null");
                }
                if (reason != null) {
                    if (reason.length() > 50) {
                        throw new IllegalArgumentException("FriendlyObstruction has detailed reason over 50 characters in length");
                    }
                    if (!AdSessionImpl.REASON_PATTERN.matcher(reason).matches()) {
                        throw new IllegalArgumentException("FriendlyObstruction has detailed reason that contains characters not in [a-z][A-Z][0-9] or space");
                    }
                }

                // a view is registered as an obstruction only once
                ArrayList obstructions = session.friendlyObstructions;
                FriendlyObstructionEntry existing = null;
                // Compares views by identity through the weak references; an entry whose view has
                // been collected never matches.
                for (Object item : obstructions) {
                    FriendlyObstructionEntry entry = (FriendlyObstructionEntry) item;
                    if (entry.viewRef.get() == obstruction) {
                        existing = entry;
                        break;
                    }
                }
                if (existing == null) {
                    obstructions.add(new FriendlyObstructionEntry(obstruction, purpose, reason));
                }
            }
        }
    }

    @Override public void addListener(@NonNull Listener l) {
        listeners.add(l);
    }

    @Override public void removeListener(@NonNull Listener l) {
        listeners.remove(l);
    }

    // Must run before any ad events arrive: it initializes the SDK with the application context
    // and only then subscribes to the emitter.
    @Override public void start() {
        Log.d(TAG, "start() called");
        OpenMeasurementTracker.initialize(context);
        initializeListeners();
    }

    // Queues the session teardown, which may run later on the main thread, and then calls off() on
    // the emitter so that no further events arrive.
    @Override public void stop() {
        Log.d(TAG, "stop() called");
        stopTrackingSession();
        eventEmitter.off();
    }

    private void onHandleEvent(AdEventType eventType) {
        onHandleEvent(eventType, null);
    }

    // Does nothing, listeners included, until startTrackingSession has set mediaEvents. START and
    // PLAYER_STATE_CHANGE read mediaEventData, so they need the beacon path, while the
    // one-argument overload passes null. Each publishing case checks that the session is active
    // first, and every case that breaks ends by notifying listeners of eventType.
    private void onHandleEvent(AdEventType eventType, @Nullable MediaEventData mediaEventData) {
        if (mediaEvents == null) {
            Log.w(TAG, "onHandleEvent: cannot handle " + eventType + " when mediaEvents is null");
            return;
        }

        switch (eventType) {
            case START:
                // START needs a positive ad duration and a player volume in 0..1, e.g. a duration
                // of 0.0 throws. With no player or no ad it logs a warning and returns without
                // notifying listeners, but if the view itself is gone the switch breaks and
                // listeners are still notified.
                if (getVideoView() != null) {
                    MediaPlayback player = getVideoView().getPlayback();

                    if (player != null) {
                        Ad<?> ad = mediaEventData.ad;
                        if (ad != null) {
                            float duration = ad.getDuration();
                            float volume = player.getVolume();
                            MediaEvents events = mediaEvents;
                            if (duration <= 0.0F) {
                                throw new IllegalArgumentException("Invalid Media duration");
                            }
                            if (volume < 0.0F || volume > 1.0F) {
                                throw new IllegalArgumentException("Invalid Media volume");
                            }
                            AdSessionImpl session = events.adSession;
                            Preconditions.checkActive(session);
                            JSONObject properties = new JSONObject();
                            JsonUtils.put(properties, "duration", duration);
                            JsonUtils.put(properties, "mediaPlayerVolume", volume);
                            // The published properties carry both volumes: the player's own and
                            // the device volume last seen by the monitor.
                            JsonUtils.put(properties, "deviceVolume", DeviceVolumeMonitor.getInstance().deviceVolume);
                            JsBridge.callMethod(session.publisher.getWebView(), "publishMediaEvent", "start", properties);
                            break;
                        }
                    }

                    Log.w(TAG, "Player not ready in ad 'start' event.");
                    return;
                }
                break;
            case FIRST_QUARTILE: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("firstQuartile");
                break;
            }
            case MIDPOINT: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("midpoint");
                break;
            }
            case THIRD_QUARTILE: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("thirdQuartile");
                break;
            }
            case COMPLETE: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("complete");
                break;
            }
            case PAUSE: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("pause");
                break;
            }
            case RESUME: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("resume");
                break;
            }
            case BUFFER_START: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("bufferStart");
                break;
            }
            case BUFFER_FINISH: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("bufferFinish");
                break;
            }
            case SKIPPED: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                session.publisher.publishMediaEvent("skipped");
                // event is sent to adEvents by the OMID JS library but session must be terminated in this thread;
                stopTrackingSession();
                break;
            }
            case VOLUME_CHANGE: {
                // Uses the player's current volume rather than a value from the event; with no
                // player nothing is set, but listeners are still notified.
                MediaPlayback<?> player = getPlayback();
                if (player != null) {
                    mediaEvents.setVolume(player.getVolume());
                }
                break;
            }
            case PLAYER_STATE_CHANGE: {
                // Only FULLSCREEN and EXIT_FULLSCREEN change the state; any other tracking type
                // that maps here sets nothing but is still reported to listeners.
                TrackingType trackingType = mediaEventData.trackingType;
                if (trackingType == TrackingType.FULLSCREEN) {
                    mediaEvents.setPlayerState(PlayerState.FULLSCREEN);
                } else if (trackingType == TrackingType.EXIT_FULLSCREEN) {
                    mediaEvents.setPlayerState(PlayerState.NORMAL);
                }
                break;
            }
            case AD_USER_INTERACTION: {
                AdSessionImpl session = mediaEvents.adSession;
                Preconditions.checkActive(session);
                JSONObject properties = new JSONObject();
                // Every user interaction is reported as a click.
                JsonUtils.put(properties, "interactionType", InteractionType.CLICK);
                JsBridge.callMethod(session.publisher.getWebView(), "publishMediaEvent", "adUserInteraction", properties);
                break;
            }
            default:
        }

        invokeListenersForEvent(eventType);
    }
}
