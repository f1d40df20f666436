// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.VideoListener), not the real SDK.
// Receives the outcome of one video lookup: the video, or the list of errors.
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
        for (CatalogError error : errors) {
            Log.e("VideoListener", error.toString(), error.getThrowable());
        }
    }
}
