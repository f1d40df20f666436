/*
 * Runs one of six fixed actions on a shared MutableState, chosen by the index given at
 * construction. The state must hold the type that index expects, or the cast in that branch
 * throws.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.main.BottomBarKt;
import app.radio.model.StationType;
import app.ui.liveaudio.LiveAudioState;
import com.ramcosta.composedestinations.spec.DestinationSpec;

import java.util.List;

import kotlin.Unit;


public final class BottomBarSupplier implements Function0 {
    public final int index;
    public final MutableState state;

    public BottomBarSupplier(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    float maxScale = I4.c_2.a;
                    // The state value times I4.c_2.a is passed to C2.b_2.y together with 1e-05 and
                    // that same factor, and the float it returns is wrapped in a Dp.
                    float scale = C2.b_2.y(((Number) state.getValue()).floatValue() * maxScale, (float) 1e-05, maxScale);
                    return new androidx.compose.ui.unit.Dp(scale);
                }
            case 1:
                // Flips the stored Boolean; a null value fails when it is unboxed.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                {
                    StationType selectedStationType = ((LiveAudioState) state.getValue()).getSelectedStationType();
                    // The returned navigation items depend on the station type selected in the
                    // LiveAudioState.
                    return BottomBarKt.bottomNavItems(selectedStationType);
                }
            case 4:
                {
                    // A null state value reaches isBottomRoute as null.
                    DestinationSpec value = (DestinationSpec) state.getValue();
                    return BottomBarKt.isBottomRoute(value != null ? value.getRoute() : null);
                }
            default:
                // Every index other than 0 to 4 returns the stored value cast to List.
                return (List) state.getValue();
        }
    }
}
