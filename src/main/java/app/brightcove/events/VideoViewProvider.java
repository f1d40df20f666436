/*
 * Declares a single way to obtain the player's BaseVideoView.
 */
package app.brightcove.events;

import com.brightcove.player.view.BaseVideoView;

public interface VideoViewProvider {
    BaseVideoView getVideoView();
}
