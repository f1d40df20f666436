// Stand-in for the Brightcove player SDK (com.brightcove.player.display.ExoPlayerVideoDisplayComponent),
// not the real SDK. Owns the HTTP data source the ExoPlayer loads media through (its connect and read
// timeouts are settable) and puts the player's picture on the view's RenderView.
package com.brightcove.player.display;

import android.content.Context;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.RenderView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

@Emits(events = {})
@ListensFor(events = {})
public class ExoPlayerVideoDisplayComponent extends AbstractComponent {
    private final Context context;
    private final RenderView renderView;
    private final DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true);
    private ExoPlayer player;

    public ExoPlayerVideoDisplayComponent(Context context, RenderView renderView, EventEmitter emitter) {
        super(emitter, ExoPlayerVideoDisplayComponent.class);
        this.context = context;
        this.renderView = renderView;
    }

    /** Applies to every media load that starts after the call. */
    public void setConnectAndReadTimeoutMs(int connectTimeoutMs, int readTimeoutMs) {
        httpFactory.setConnectTimeoutMs(connectTimeoutMs);
        httpFactory.setReadTimeoutMs(readTimeoutMs);
    }

    /** HTTP(S) through the timed data source; file, asset and content URIs as well. */
    public DataSource.Factory getDataSourceFactory() {
        return new DefaultDataSource.Factory(context, httpFactory);
    }

    public void onPlayerCreated(ExoPlayer player) {
        this.player = player;
        if (renderView != null) {
            player.setVideoSurfaceView(renderView);
        }
    }

    public void onPlayerReleased(ExoPlayer released) {
        if (player == released) {
            if (renderView != null) {
                released.clearVideoSurfaceView(renderView);
            }
            player = null;
        }
    }
}
