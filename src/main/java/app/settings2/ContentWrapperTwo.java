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
 * Field names do not match their types here. ResultsSection receives them in constructor order, so
 * keep the constructor and the call aligned.
 */
public final class ContentWrapperTwo implements Function2 {
    public final SettingsStateHolder color;
    public final B0_2 theme;
    public final int changed;
    public final Function2 contentAlt;
    public final ShapeSpec content;
    public final Function2 lambda;
    public final a_2 flags;
    public final q_2 modifier;
    public final long shape;

    public ContentWrapperTwo(q_2 modifier,
                             B0_2 theme,
                             SettingsStateHolder color,
                             long shape,
                             ShapeSpec content,
                             Function2 contentAlt,
                             Function2 lambda,
                             a_2 flags,
                             int changed) {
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
        // Only changed gets bit 0 set; flags is passed through unchanged. For example, 0 becomes
        // 1.
        int newFlags = X.d_2.X(this.changed | 1);
        ComposeHelpers.ResultsSection(
                modifier, theme, color, shape, content, contentAlt, lambda, flags, arg, newFlags);
        return Unit.INSTANCE;
    }
}
