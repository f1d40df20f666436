// Stand-in for the Brightcove cast plugin (com.brightcove.cast.BrightcoveCastMediaManager), not the real plugin.
// Turns a Brightcove video into Cast media (address, type, title, poster, custom data) and loads it on a
// cast session's remote media client. The context, emitter and media controller config it is given are not kept.
package com.brightcove.cast;

import android.content.Context;
import android.net.Uri;

import com.brightcove.cast.model.BrightcoveCastCustomData;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

public class BrightcoveCastMediaManager {
    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter, MediaControllerConfig mediaControllerConfig) {
    }

    public MediaInfo toMediaInfo(Video video, BrightcoveCastCustomData customData) {
        Source source = video.getPlayableSource();
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (video.getName() != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, video.getName());
        }
        if (video.getPosterImage() != null) {
            metadata.addImage(new WebImage(Uri.parse(video.getPosterImage().toString())));
        }
        MediaInfo.Builder builder = new MediaInfo.Builder(source != null && source.getUrl() != null ? source.getUrl() : video.getId())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(source != null && source.getType() != null ? source.getType() : "video/mp4")
                .setStreamDuration(video.getDurationLong())
                .setMetadata(metadata);
        if (customData != null) {
            builder.setCustomData(customData.toJson(video.getId()));
        }
        return builder.build();
    }

    /** Loads the video on the session's receiver; false when the session has no media client. */
    public boolean load(CastSession session, Video video, BrightcoveCastCustomData customData, boolean autoPlay, long positionMs) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return false;
        }
        MediaLoadRequestData request = new MediaLoadRequestData.Builder()
                .setMediaInfo(toMediaInfo(video, customData))
                .setAutoplay(autoPlay)
                .setCurrentTime(Math.max(0L, positionMs))
                .build();
        client.load(request);
        return true;
    }
}
