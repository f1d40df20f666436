/*
 * Zero-argument action for a video player activity, with behaviour chosen by kind. Kind 0 builds
 * an event listener wrapper that sends the enter and exit picture-in-picture events to
 * VideoPlayerEventListener kinds 0 and 1. Kind 1 builds the SSAI component through the activity's
 * static factory. Any other kind triggers back navigation and returns Unit.
 */
package app.ui3;

import app.events.BrightcoveEventListenerWrapper;
import app.events.EventTypeConfig;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity;

public final class PlayerActivityAction implements Function0 {
    public final int kind;
    public final VideoPlayerActivity activity;

    public PlayerActivityAction(VideoPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VideoPlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int flags = VideoPlayerActivity.stableFlags;
                // Each event name is paired with its own listener instance, so enter and exit are
                // handled separately.
                return new BrightcoveEventListenerWrapper(CollectionsKt.listOf(new EventTypeConfig[]{
                        new EventTypeConfig("didEnterPictureInPictureMode", new VideoPlayerEventListener(activity, 0)),
                        new EventTypeConfig("didExitPictureInPictureMode", new VideoPlayerEventListener(activity, 1)) }));
            case 1:
                return VideoPlayerActivity.createSsaiComponent(activity);
            default:
                // Going through the dispatcher gives registered back callbacks the first chance to
                // handle the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
