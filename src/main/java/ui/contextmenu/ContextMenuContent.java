/*
 * Collects composable item renderers for a context menu and draws them in insertion order.
 * addContent wraps an item, its enabled flag and its click handler in a G_2, then in a
 * ComposableLambdaImpl appended to contents. renderContent runs inside a restart group, calls each
 * stored lambda with the colors, and hands a y_2 to the restart scope.
 */
package ui.contextmenu;

import G.y_2;

import K.G_2;

import X.m0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContextMenuContent {
    public final h0.p_2 contents = new h0.p_2();

    public static void addContent(ContextMenuContent contextMenuContent, K.r item, boolean enabled, Function0 onClick) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // Throws NullPointerException on a null receiver before any item is built.
        contextMenuContent.getClass();
        G_2 composeFactory = new G_2(item, enabled, modifier, null, onClick);
        androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(262103052, composeFactory, true);
        contextMenuContent.contents.add(contentLambda);
    }

    public final void renderContent(ContextMenuColors colors, androidx.compose.runtime.Composer scope, int i) {
        int dirty;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) scope;
        composer.S(1320309496);
        // When the caller left the low three bits clear, composer.f(colors) sets them: true gives
        // 4, false gives 2, ORed with i.
        if ((i & 6) == 0) {
            if (composer.f(colors)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        // The receiver gets the same treatment in the next bits: 0x20 on true, 0x10 on false.
        if ((i & 48) == 0) {
            if (composer.f(this)) {
                dirty |= 0x20;
            } else {
                dirty |= 0x10;
            }
        }

        // 18 is 0x10 | 0x02, so the body is skipped only when both parameters got the false codes,
        // bit 0 is clear, and composer.x() holds.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            h0.p_2 contentRenderers = this.contents;
            int size = contentRenderers.size();
            for (int idx = 0; idx < size; idx++) {
                ((Function3) contentRenderers.get(idx)).invoke(colors, composer, dirty & 0xe);
            }
        }

        // A y_2 built from this, the original i (not dirty) and colors is stored in the scope's d
        // field when a scope is returned.
        m0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new y_2(this, i, 14, colors);
        }
    }
}
