package playback;

import X.Q0_2;
import X.X_2;

import app.lanvolia.LanvoLiaScreenState;
import app.playback.state.LifecycleState;
import app.ui.screens.ReferenceInvoker;
import app.eventstream.ActionDispatcher;

import s5.B_2;

/**
 * Primary action for the inline player. It only toggles while an error is shown; otherwise it
 * seeks the current media state to the displayed position.
 */
public final class SeekOrToggleAction implements F5.a_2 {
    public final ActionDispatcher onToggle;
    public final ReferenceInvoker onSeekTo;
    public final LanvoLiaScreenState state;
    public final Q0_2 showError;
    public final X_2 positionState;
    public final X_2 fallbackPositionState;

    public SeekOrToggleAction(
            ActionDispatcher onToggle,
            ReferenceInvoker onSeekTo,
            LanvoLiaScreenState state,
            Q0_2 showError,
            X_2 positionState,
            X_2 fallbackPositionState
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
        boolean hasError = (Boolean) this.showError.getValue();
        // While an error is shown, no seek is issued.
        if (hasError) {
            this.onToggle.invoke();
        } else {
            LifecycleState mediaState = this.state.mediaState;
            W6.a_2 current = (W6.a_2) this.positionState.getValue();
            long rawPosition;
            // The fallback is read only when the primary position is null, and it must then hold a
            // value, or reading its field throws.
            if (current != null) {
                rawPosition = current.c;
            } else {
                rawPosition = ((W6.a_2) this.fallbackPositionState.getValue()).c;
            }
            W6.a_2 position = new W6.a_2(rawPosition);
            this.onSeekTo.invoke(mediaState, position);
        }
        return B_2.a;
    }
}
