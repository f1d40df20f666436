// Stand-in for the Brightcove player SDK (com.brightcove.player.playback.ExoMediaPlayback), not the real SDK.
// Plays the playlist's videos through a real ExoPlayer 2 and turns the player's callbacks into Brightcove
// events ("didPlay", "didPause", "progress", "completed", "videoSizeKnown", "error", ...). It obeys the
// "play", "pause", "seekTo", "stop" and "setVolume" events sent on the shared emitter. The app sends the
// analytics base parameters ("addAnalyticsBaseParams", the user) on this component's emitter.
package com.brightcove.player.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the playlist in step with an ExoPlayer. The player is created on the first add, addAll,
 * replace or play, and the display component is told when it is created and released. Commands
 * arrive as emitter events, and player callbacks become events that carry the position, the
 * duration cast to int and the current video. While the player is playing, a main-looper handler
 * emits progress every 500 ms; pause, clear and destroyPlayer cancel it. Only the first video
 * added emits didSetVideo. Play at the end restarts the video, a position of -1 keeps the current
 * spot, and an idle player is prepared first.
 */
@Emits(events = {"didPlay", "didPause", "didSeekTo", "didStop", "progress", "completed", "error",
        "videoSizeKnown", "bufferingStarted", "bufferingCompleted", "didSetVideo", "addAnalyticsBaseParams"})
@ListensFor(events = {"play", "pause", "seekTo", "stop", "setVolume"})
public class ExoMediaPlayback extends MediaPlayback {
    private static final long PROGRESS_INTERVAL_MS = 500L;

    private final Context context;
    private final ExoPlayerVideoDisplayComponent display;
    private final ArrayList<Video> playlist = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExoPlayer player;
    private boolean buffering;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                emitProgress();
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Map<String, Object> props = positionProperties();
            if (isPlaying) {
                eventEmitter.emit(EventType.DID_PLAY, props);
                handler.removeCallbacks(progressTick);
                handler.post(progressTick);
            } else {
                handler.removeCallbacks(progressTick);
                eventEmitter.emit(EventType.DID_PAUSE, props);
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                buffering = true;
                eventEmitter.emit(EventType.BUFFERING_STARTED);
            } else {
                if (buffering) {
                    buffering = false;
                    eventEmitter.emit(EventType.BUFFERING_COMPLETED);
                }
                if (state == Player.STATE_ENDED) {
                    emitProgress();
                    eventEmitter.emit(EventType.COMPLETED, positionProperties());
                }
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (videoSize.width > 0 && videoSize.height > 0) {
                Map<String, Object> props = new HashMap<>();
                props.put(EventType.WIDTH, videoSize.width);
                props.put(EventType.HEIGHT, videoSize.height);
                eventEmitter.emit(EventType.VIDEO_SIZE_KNOWN, props);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Map<String, Object> props = new HashMap<>();
            props.put("error", error);
            props.put("errorCode", error.getErrorCodeName());
            props.put("errorMessage", error.getMessage());
            eventEmitter.emit(EventType.ERROR, props);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                Map<String, Object> props = positionProperties();
                props.put("fromSeekPosition", oldPosition.positionMs);
                eventEmitter.emit(EventType.DID_SEEK_TO, props);
            }
        }
    };

    public ExoMediaPlayback(Context context, EventEmitter emitter, ExoPlayerVideoDisplayComponent display) {
        super(emitter, ExoMediaPlayback.class);
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.display = display;
        addListener(EventType.PLAY, this::onPlayEvent);
        addListener(EventType.PAUSE, event -> pause());
        addListener(EventType.STOP, event -> stop());
        addListener(EventType.SEEK_TO, event -> {
            if (player != null) {
                player.seekTo(event.getLongProperty(EventType.SEEK_POSITION));
            }
        });
        addListener(EventType.SET_VOLUME, event -> {
            Object volume = event.properties.get(EventType.VOLUME);
            if (player != null && volume instanceof Number) {
                player.setVolume(((Number) volume).floatValue());
            }
        });
    }

    private void onPlayEvent(Event event) {
        Object position = event.properties.get(EventType.PLAYHEAD_POSITION);
        play(position instanceof Number ? ((Number) position).longValue() : -1L);
    }

    /** The ExoPlayer, or null until a video is added (addAll with an empty list creates it). */
    public ExoPlayer getPlayer() {
        return player;
    }

    private void ensurePlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(context)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(display.getDataSourceFactory()))
                    .build();
            player.addListener(playerListener);
            display.onPlayerCreated(player);
        }
    }

    static MediaItem toMediaItem(Video video) {
        Source source = video.getPlayableSource();
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(video.getId()).setTag(video);
        if (source != null && source.getUrl() != null) {
            builder.setUri(Uri.parse(source.getUrl()));
            if (source.isHls()) {
                builder.setMimeType(MimeTypes.APPLICATION_M3U8);
            } else if ("application/dash+xml".equalsIgnoreCase(source.getType())) {
                builder.setMimeType(MimeTypes.APPLICATION_MPD);
            }
        }
        return builder.build();
    }

    @Override
    public List<Video> getPlaylist() {
        return Collections.unmodifiableList(new ArrayList<>(playlist));
    }

    @Override
    public Video getCurrentVideo() {
        if (playlist.isEmpty()) {
            return null;
        }
        int index = player == null ? 0 : player.getCurrentMediaItemIndex();
        return index >= 0 && index < playlist.size() ? playlist.get(index) : playlist.get(0);
    }

    @Override
    public void add(Video video) {
        ensurePlayer();
        playlist.add(video);
        player.addMediaItem(toMediaItem(video));
        if (playlist.size() == 1) {
            Map<String, Object> props = new HashMap<>();
            props.put(EventType.VIDEO, video);
            eventEmitter.emit(EventType.DID_SET_VIDEO, props);
        }
    }

    @Override
    public void addAll(List<Video> videos) {
        ensurePlayer();
        for (Video video : videos) {
            add(video);
        }
    }

    @Override
    public void replace(int index, Video video) {
        ensurePlayer();
        playlist.set(index, video);
        player.replaceMediaItem(index, toMediaItem(video));
    }

    @Override
    public void setCurrentIndex(int index) {
        if (player != null && index >= 0 && index < playlist.size()) {
            player.seekToDefaultPosition(index);
        }
    }

    @Override
    public void play(long positionMs) {
        ensurePlayer();
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            // Play at the end plays the video again from its start.
            player.seekToDefaultPosition();
        } else if (positionMs >= 0) {
            player.seekTo(positionMs);
        }
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        }
        player.play();
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
            eventEmitter.emit(EventType.DID_STOP, positionProperties());
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0L : player.getCurrentPosition();
    }

    public long getDuration() {
        if (player != null && player.getDuration() > 0) {
            return player.getDuration();
        }
        Video video = getCurrentVideo();
        return video == null ? 0L : video.getDurationLong();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void clear() {
        playlist.clear();
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
    }

    @Override
    public void destroyPlayer() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.removeListener(playerListener);
            display.onPlayerReleased(player);
            player.release();
            player = null;
        }
    }

    private Map<String, Object> positionProperties() {
        Map<String, Object> props = new HashMap<>();
        long position = getCurrentPosition();
        props.put(EventType.PLAYHEAD_POSITION, (int) position);
        props.put(EventType.PLAYHEAD_POSITION_LONG, position);
        props.put(EventType.DURATION, (int) getDuration());
        Video video = getCurrentVideo();
        if (video != null) {
            props.put(EventType.VIDEO, video);
        }
        return props;
    }

    private void emitProgress() {
        eventEmitter.emit(EventType.PROGRESS, positionProperties());
    }
}
