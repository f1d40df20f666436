/*
 * Handles one press of the player control. While showError holds true, it only calls onToggle.
 * Otherwise it calls onSeekTo with the screen state's current mediaState and a position. The
 * position comes from positionState, or from fallbackPositionState when positionState holds null.
 */
package playback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.lanvolia.LanvoLiaScreenState;
import app.playback.state.LifecycleState;
import app.ui.screens.ReferenceInvoker;
import app.eventstream.ActionDispatcher;

import kotlin.Unit;

public final class SeekOrToggleAction implements kotlin.jvm.functions.Function0 {
    public final ActionDispatcher onToggle;
    public final ReferenceInvoker onSeekTo;
    public final LanvoLiaScreenState state;
    public final State showError;
    public final MutableState positionState;
    public final MutableState fallbackPositionState;

    public SeekOrToggleAction(
            ActionDispatcher onToggle,
            ReferenceInvoker onSeekTo,
            LanvoLiaScreenState state,
            State showError,
            MutableState positionState,
            MutableState fallbackPositionState
    ) {
        this.onToggle = onToggle;
        this.onSeekTo = onSeekTo;
        this.state = state;
        this.showError = showError;
        this.positionState = positionState;
        this.fallbackPositionState = fallbackPositionState;
    }

    @Override
    public Object invoke() {
        // Unboxing means showError must hold a non-null Boolean, or this line throws
        // NullPointerException.
        boolean hasError = (Boolean) this.showError.getValue();
        if (hasError) {
            this.onToggle.invoke();
        } else {
            LifecycleState mediaState = this.state.mediaState;
            kotlin.time.Duration current = (kotlin.time.Duration) this.positionState.getValue();
            long rawPosition;
            if (current != null) {
                rawPosition = current.c;
            } else {
                // The fallback is read only in this branch and must then be non-null, since its c
                // field is read directly.
                rawPosition = ((kotlin.time.Duration) this.fallbackPositionState.getValue()).c;
            }
            // A new Duration wraps the raw value, so onSeekTo receives a separate object from the
            // one held in either state.
            kotlin.time.Duration position = new kotlin.time.Duration(rawPosition);
            this.onSeekTo.invoke(mediaState, position);
        }
        return Unit.INSTANCE;
    }
}
