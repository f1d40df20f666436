// Stand-in for the Brightcove player SDK (com.brightcove.player.view.BrightcoveExoPlayerVideoView),
// not the real SDK. The video view whose playback is ExoPlayer; in this stand-in every BaseVideoView is.
package com.brightcove.player.view;

import android.content.Context;

import com.brightcove.player.playback.ExoMediaPlayback;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    @Override
    public ExoMediaPlayback getPlayback() {
        return playback;
    }
}
