package app.radio;

import app.ui.compose2.UiUtils;

import X.m_2;

import j0.q_2;

import kotlin.Unit;

/**
 * Recomposition callback that redraws EqualizerBars with the arguments captured at construction.
 * Each call rebuilds the same arguments, so it can run any number of times.
 */
public final class RenderLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final q_2 state;
    public final long timeMillis;
    public final int flags;

    public RenderLambda(long timeMillis, q_2 modifier, int index, int flags) {
        this.timeMillis = timeMillis;
        this.state = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composeScope = (m_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is always forced on before they go through X.d_2.X.
        final int updateChangedFlags = X.d_2.X(this.flags | 1);
        long time = this.timeMillis;
        q_2 modifier = this.state;
        int position = this.index;
        UiUtils.EqualizerBars(time, modifier, position, composeScope, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
