// Stand-in for the Brightcove player SDK (com.brightcove.player.view.BaseVideoView), not the real SDK.
// A FrameLayout holding the render surface, the shared event emitter and the playback, display and
// analytics components. Its transport calls go out as events ("play", "seekTo") so every
// component sees them.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.ExoMediaPlayback;
import com.brightcove.player.playback.MediaPlayback;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    protected EventEmitter eventEmitter;
    protected RenderView renderView;
    protected ExoPlayerVideoDisplayComponent videoDisplay;
    protected ExoMediaPlayback playback;
    protected Analytics analytics;
    private boolean initialized;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        finishInitialization();
    }

    /** Creates the emitter and components once; later calls change nothing. */
    public void finishInitialization() {
        if (initialized) {
            return;
        }
        initialized = true;
        eventEmitter = new EventEmitterImpl();
        renderView = new RenderView(getContext());
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoDisplay = new ExoPlayerVideoDisplayComponent(getContext(), renderView, eventEmitter);
        playback = new ExoMediaPlayback(getContext(), eventEmitter, videoDisplay);
        analytics = new Analytics(eventEmitter);
        eventEmitter.on(EventType.VIDEO_SIZE_KNOWN, event ->
                renderView.setVideoSize(event.getIntegerProperty(EventType.WIDTH), event.getIntegerProperty(EventType.HEIGHT)));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public MediaPlayback getPlayback() {
        return playback;
    }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void add(Video video) {
        playback.add(video);
    }

    public Video getCurrentVideo() {
        return playback.getCurrentVideo();
    }

    public void start() {
        eventEmitter.emit(EventType.PLAY);
    }

    public void seekTo(long positionMs) {
        Map<String, Object> props = new HashMap<>();
        props.put(EventType.SEEK_POSITION, positionMs);
        eventEmitter.emit(EventType.SEEK_TO, props);
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public long getCurrentPositionLong() {
        return playback.getCurrentPosition();
    }

    /** Drops the playlist and stops the player, which stays ready for new videos. */
    public void clear() {
        playback.clear();
    }
}
