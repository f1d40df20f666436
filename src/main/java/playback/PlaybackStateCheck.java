/*
 * A no-argument check that reads the held screen state's mediaState at each call. It returns, as a
 * boxed Boolean, whether mediaState equals BUFFERING for kind 0, or STARTED for any other kind.
 */
package playback;

import app.lanvolia.LanvoLiaScreenState;
import app.playback.state.LifecycleState;

public final class PlaybackStateCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LanvoLiaScreenState state;

    public PlaybackStateCheck(LanvoLiaScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.mediaState == LifecycleState.BUFFERING;
            default:
                return this.state.mediaState == LifecycleState.STARTED;
        }
    }
}
