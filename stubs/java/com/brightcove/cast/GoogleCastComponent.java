// Stand-in for the Brightcove cast plugin (com.brightcove.cast.GoogleCastComponent), not the real plugin.
// Follows the video set on the view's emitter and, when a Google Cast session starts or resumes, pauses
// local playback and loads that video on the receiver (through the media manager); when the session ends
// it tells the view; its listener goes when the screen it was built for is destroyed. Uses the real Cast
// framework.
package com.brightcove.cast;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brightcove.cast.model.BrightcoveCastCustomData;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.HashMap;
import java.util.Map;

@Emits(events = {"pause", "didConnectToCastDevice", "didDisconnectFromCastDevice"})
@ListensFor(events = {"didSetVideo", "progress"})
public class GoogleCastComponent extends AbstractComponent {
    private final Context context;
    private final boolean autoPlay;
    private final boolean enableCustomData;
    private final BrightcoveCastCustomData customData;
    private final BrightcoveCastMediaManager mediaManager;
    private Video currentVideo;
    private long lastPosition;

    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override public void onSessionStarting(CastSession session) { }
        @Override public void onSessionStarted(CastSession session, String sessionId) { castTo(session); }
        @Override public void onSessionStartFailed(CastSession session, int error) { }
        @Override public void onSessionEnding(CastSession session) { }
        @Override public void onSessionEnded(CastSession session, int error) { disconnected(); }
        @Override public void onSessionResuming(CastSession session, String sessionId) { }
        @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { castTo(session); }
        @Override public void onSessionResumeFailed(CastSession session, int error) { }
        @Override public void onSessionSuspended(CastSession session, int reason) { }
    };

    private GoogleCastComponent(Builder builder) {
        super(builder.emitter, GoogleCastComponent.class);
        this.context = builder.context;
        this.autoPlay = builder.autoPlay;
        this.enableCustomData = builder.enableCustomData;
        this.customData = builder.customData;
        this.mediaManager = builder.mediaManager != null ? builder.mediaManager
                : new BrightcoveCastMediaManager(builder.context, builder.emitter, null);
        addListener(EventType.DID_SET_VIDEO, event -> currentVideo = (Video) event.properties.get(EventType.VIDEO));
        addListener(EventType.PROGRESS, event -> lastPosition = event.getLongProperty(EventType.PLAYHEAD_POSITION_LONG));
        SessionManager sessions = CastContext.getSharedInstance(context).getSessionManager();
        sessions.addSessionManagerListener(sessionListener, CastSession.class);
        // The app builds one per player screen and keeps none: a screen's listener goes with it.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override public void onDestroy(LifecycleOwner owner) {
                    sessions.removeSessionManagerListener(sessionListener, CastSession.class);
                }
            });
        }
    }

    private void castTo(CastSession session) {
        Video video = currentVideo;
        if (video == null) {
            return;
        }
        eventEmitter.emit(EventType.PAUSE);
        if (mediaManager.load(session, video, enableCustomData ? customData : null, autoPlay, lastPosition)) {
            Map<String, Object> props = new HashMap<>();
            props.put(EventType.VIDEO, video);
            eventEmitter.emit("didConnectToCastDevice", props);
        }
    }

    private void disconnected() {
        eventEmitter.emit("didDisconnectFromCastDevice");
    }

    public static class Builder {
        private final EventEmitter emitter;
        private final Context context;
        private boolean autoPlay;
        private boolean enableCustomData;
        private BrightcoveCastCustomData customData;
        private BrightcoveCastMediaManager mediaManager;

        public Builder(EventEmitter emitter, Context context) {
            this.emitter = emitter;
            this.context = context;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setBrightcoveCastMediaManager(BrightcoveCastMediaManager mediaManager) {
            this.mediaManager = mediaManager;
            return this;
        }

        public Builder setEnableCustomData(boolean enableCustomData) {
            this.enableCustomData = enableCustomData;
            return this;
        }

        public Builder setCustomData(BrightcoveCastCustomData customData) {
            this.customData = customData;
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(this);
        }
    }
}
