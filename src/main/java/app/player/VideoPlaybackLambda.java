/*
 * A two-way action on a player fragment. Branch 0 builds the event listener wrapper for the video
 * player. Any other branch asks the media session controller to emit its state. The wrapper always
 * listens for video size changes, and it also listens for completion when the fragment arguments
 * ask for looping.
 */
package app.player;

import android.os.BaseBundle;

import app.dispatch.CoroutineScopes;
import app.events.BrightcoveEventListenerWrapper;
import app.events.EventTypeConfig;
import kotlin.jvm.functions.Function0;
import app.playback.PlaybackSessionController;
import app.playback.StateEmitter;

import java.util.ArrayList;

import kotlin.Unit;

public final class VideoPlaybackLambda implements Function0 {
    public final int branch;
    public final PlayerFragment fragment;

    public VideoPlaybackLambda(PlayerFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                PlayerFragment playerFragment = this.fragment;
                BaseBundle arguments = playerFragment.getArguments();
                boolean loopVideo = false;
                // Without arguments the loop flag stays false, so only the size listener is
                // registered.
                if (arguments != null) {
                    loopVideo = arguments.getBoolean("KEY_LOOP_VIDEO");
                }
                ArrayList list = new ArrayList<>();
                if (loopVideo) {
                    // The completion listener is built with index 0 and the size listener with
                    // index 1, on the same fragment.
                    list.add(new EventTypeConfig("completed", new VideoEventListener(playerFragment, 0)));
                }
                list.add(new EventTypeConfig("videoSizeKnown", new VideoEventListener(playerFragment, 1)));
                return new BrightcoveEventListenerWrapper(list);
            default:
                PlaybackSessionController playbackSessionController = this.fragment.getPlayerViewModel().mediaStateFlowB.request.controller;
                // getClass() acts as a null check on the controller before the launch.
                playbackSessionController.getClass();
                CoroutineScopes.launch(playbackSessionController.scope, null, null, new StateEmitter(playbackSessionController, null), 3);
                return Unit.INSTANCE;
        }
    }
}
