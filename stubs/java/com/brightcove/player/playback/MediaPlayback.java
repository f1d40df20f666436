// Stand-in for the Brightcove player SDK (com.brightcove.player.playback.MediaPlayback), not the real SDK.
// The playback side of a video view: a playlist of videos and the transport controls over it.
package com.brightcove.player.playback;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.List;

public abstract class MediaPlayback extends AbstractComponent {

    protected MediaPlayback(EventEmitter emitter, Class<? extends Component> componentClass) {
        super(emitter, componentClass);
    }

    public abstract List<Video> getPlaylist();

    public abstract Video getCurrentVideo();

    public abstract void add(Video video);

    public abstract void addAll(List<Video> videos);

    public abstract void replace(int index, Video video);

    public abstract void setCurrentIndex(int index);

    public abstract void play(long positionMs);

    public abstract void pause();

    public abstract long getCurrentPosition();

    public abstract boolean isPlaying();

    public abstract void clear();

    public abstract void destroyPlayer();
}
