/*
 * Commits a position when invoked. The value is the pending position if one is set, otherwise the
 * screen state's currentPosition. It is written to position and is also sent to onSeek when
 * autoPlay is true. playing is then set to false in every case.
 */
package playback;

import androidx.compose.runtime.MutableState;

import app.lanvolia.LanvoLiaScreenState;
import app.ui.content.ReceiverCallback;

import kotlin.Unit;

public final class PositionSyncAction implements kotlin.jvm.functions.Function0 {
    public final LanvoLiaScreenState state;
    public final boolean autoPlay;
    public final ReceiverCallback onSeek;
    public final MutableState pendingPosition;
    public final MutableState position;
    public final MutableState playing;

    public PositionSyncAction(
            LanvoLiaScreenState state,
            boolean autoPlay,
            ReceiverCallback onSeek,
            MutableState pendingPosition,
            MutableState position,
            MutableState playing
    ) {
        this.state = state;
        this.autoPlay = autoPlay;
        this.onSeek = onSeek;
        this.pendingPosition = pendingPosition;
        this.position = position;
        this.playing = playing;
    }

    @Override
    public Object invoke() {
        kotlin.time.Duration pending = (kotlin.time.Duration) this.pendingPosition.getValue();
        // Example: with pendingPosition empty and currentPosition 5000, both position and the seek
        // get a Duration built from 5000. A non-null pending value always wins over
        // currentPosition.
        long rawMillis = pending != null ? pending.c : this.state.currentPosition;
        kotlin.time.Duration newPos = new kotlin.time.Duration(rawMillis);
        this.position.setValue(newPos);
        if (this.autoPlay) {
            kotlin.time.Duration seekTo = new kotlin.time.Duration(rawMillis);
            this.onSeek.invoke(seekTo);
        }
        this.playing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
