// Stand-in for the Brightcove player SDK (com.brightcove.player.playback.PlaybackNotification), not the real SDK.
// Only the adapter through which the app describes the playing media for the playback notification.
package com.brightcove.player.playback;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.brightcove.player.model.Video;

public class PlaybackNotification {

    public interface MediaDescriptionAdapter {
        PendingIntent createCurrentContentIntent(MediaPlayback playback);

        /** Defaults to the playing video's description. */
        default CharSequence getCurrentContentText(MediaPlayback playback) {
            Video video = playback.getCurrentVideo();
            return video == null ? null : video.getStringProperty("description");
        }

        /** Defaults to the playing video's name. */
        default CharSequence getCurrentContentTitle(MediaPlayback playback) {
            Video video = playback.getCurrentVideo();
            return video == null || video.getName() == null ? "" : video.getName();
        }

        /** Returns the icon now, or null and hands it to the callback once loaded. */
        Bitmap getCurrentLargeIcon(MediaPlayback playback, BitmapCallback callback);

        default CharSequence getCurrentSubText(MediaPlayback playback) {
            return null;
        }

        interface BitmapCallback {
            void onBitmap(Bitmap bitmap);
        }
    }
}
