// Stand-in for the Brightcove player SDK (com.brightcove.player.view.BaseVideoView), not the real SDK.
// A FrameLayout holding the render surface, the shared event emitter and the playback, display and
// analytics components. Its transport calls go out as events ("play", "pause", "seekTo") so every
// component sees them.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.ExoMediaPlayback;
import com.brightcove.player.playback.MediaPlayback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    protected EventEmitter eventEmitter;
    protected RenderView renderView;
    protected ExoPlayerVideoDisplayComponent videoDisplay;
    protected ExoMediaPlayback playback;
    protected Analytics analytics;
    private MediaController mediaController;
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

    public RenderView getRenderView() {
        return renderView;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void add(Video video) {
        playback.add(video);
    }

    public void addAll(List<Video> videos) {
        playback.addAll(videos);
    }

    public List<Video> getList() {
        return playback.getPlaylist();
    }

    public Video getCurrentVideo() {
        return playback.getCurrentVideo();
    }

    public void start() {
        eventEmitter.emit(EventType.PLAY);
    }

    public void pause() {
        eventEmitter.emit(EventType.PAUSE);
    }

    public void stopPlayback() {
        eventEmitter.emit(EventType.STOP);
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

    /** The controls shown over the video; null removes them. */
    public void setMediaController(MediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(new MediaController.MediaPlayerControl() {
                @Override public void start() { BaseVideoView.this.start(); }
                @Override public void pause() { BaseVideoView.this.pause(); }
                @Override public int getDuration() { return (int) playback.getDuration(); }
                @Override public int getCurrentPosition() { return (int) playback.getCurrentPosition(); }
                @Override public void seekTo(int pos) { BaseVideoView.this.seekTo(pos); }
                @Override public boolean isPlaying() { return playback.isPlaying(); }
                @Override public int getBufferPercentage() {
                    return playback.getPlayer() == null ? 0 : playback.getPlayer().getBufferedPercentage();
                }
                @Override public boolean canPause() { return true; }
                @Override public boolean canSeekBackward() { return !playback.isLive(); }
                @Override public boolean canSeekForward() { return !playback.isLive(); }
                @Override public int getAudioSessionId() {
                    return playback.getPlayer() == null ? 0 : playback.getPlayer().getAudioSessionId();
                }
            });
            controller.setAnchorView(this);
        }
    }

    public MediaController getMediaController() {
        return mediaController;
    }
}
