package app.settings2;

import D.B0_2;

import kotlin.jvm.functions.Function2;

import X.m_2;

import app.ui.compose.ComposeHelpers;
import app.ui.shape.ShapeSpec;

import f0.a_2;

import j0.q_2;

import kotlin.Unit;

/**
 * Calls SortBar again with the captured arguments and the composer passed to invoke. The incoming
 * flag is read and discarded.
 */
public final class ContentWrapper implements Function2 {
    public final long color;
    public final B0_2 theme;
    public final int changed;
    public final Function2 content;
    public final Function2 contentAlt;
    public final int flags;
    public final a_2 lambda;
    public final q_2 modifier;
    public final ShapeSpec shape;

    public ContentWrapper(
            q_2 modifier, B0_2 theme, long color, ShapeSpec shape,
            Function2 content, Function2 contentAlt,
            a_2 lambda, int flags, int changed
    ) {
        this.modifier = modifier;
        this.theme = theme;
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.contentAlt = contentAlt;
        this.lambda = lambda;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        m_2 arg = (m_2) composer;
        ((Number) flag).intValue();
        // Bit 0 of flags is always set before the call. For example, 4 becomes 5.
        int newFlags = X.d_2.X(this.flags | 1);
        a_2 l = this.lambda;
        ComposeHelpers.SortBar(
                modifier, theme, color, shape, content, contentAlt, l, arg, newFlags, changed);
        return Unit.INSTANCE;
    }
}
