/*
 * Composable top-bar slot that draws a back button whose click is routed to the onAction callback.
 * invoke receives the composition scope and the change flags, skips the work when nothing changed,
 * and otherwise builds or reuses a remembered click handler inside a replaceable group before
 * calling NavIcons.backButton. The branches differ only in the group key and in the code passed to
 * SelectionCallback.
 */
package app.livestream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.ui2.NavIcons;

import app.ui.content.SelectionCallback;

import composer.ComposeScope;
import composer.Composer;
import kotlin.Unit;

public final class LivestreamDetailContent implements Function2 {
    /**
     * Branch selector: 0, 1, 2 and 3 are separate cases, and any other value, e.g. 4 or -1, runs
     * the default.
     */
    public final int kind;
    /**
     * Callback that receives the action; if the composer judges it changed, the remembered handler
     * is rebuilt.
     */
    public final Function1 onAction;

    public LivestreamDetailContent(int i, Function1 oneArgFunction) {
        this.kind = i;
        this.onAction = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                // obj must be both a ComposeScope and a Composer, since it is cast to each, and
                // obj2 must be a Number.
                ComposeScope topBar = (ComposeScope) obj;
                // Only the low two bits of the flags matter here: 6 & 3 = 2 allows a skip, while 5
                // & 3 = 1 always runs the body.
                int intValue = ((Number) obj2).intValue() & 3;
                // Skipping happens only when those bits equal 2 and the composer reports skipping;
                // the group is then closed and its previous output is kept.
                if (intValue == 2 && (composer = (Composer) topBar).skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NavIcons navIcons = NavIcons.INSTANCE;
                Composer composer2 = (Composer) topBar;
                // The replace group scopes the remembered slot; each branch uses its own key, and
                // endReplaceGroup below must close it before backButton runs.
                composer2.startReplaceGroup(-174889666);
                boolean changed = composer2.changed(this.onAction);
                Function1 oneArgFunction = this.onAction;
                Object rememberedValue = composer2.rememberedValue();
                // A new SelectionCallback is made only on the first composition, when the slot is
                // empty, or when onAction changed; otherwise the stored instance is reused, so the
                // button sees a stable handler across recompositions.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SelectionCallback(12, oneArgFunction);
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The slot holds the SelectionCallback stored above and is used as the no-argument
                // click handler.
                Function0 noArgFunction = (Function0) rememberedValue;
                composer2.endReplaceGroup(false);
                // Draws the back button with the handler; the other arguments are fixed at 0, null
                // and false.
                navIcons.backButton(0, noArgFunction, composer2, null, false);
                return Unit.INSTANCE;
            // Same steps as kind 0, under group key -1983775936 and with SelectionCallback code
            // 15.
            case 1:
                ComposeScope topBar2 = (ComposeScope) obj;
                int intValue2 = ((Number) obj2).intValue() & 3;
                if (intValue2 == 2 && (composer = (Composer) topBar2).skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NavIcons navIcons2 = NavIcons.INSTANCE;
                Composer composer3 = (Composer) topBar2;
                composer3.startReplaceGroup(-1983775936);
                boolean changed2 = composer3.changed(this.onAction);
                Function1 oneArgFunction2 = this.onAction;
                Object rememberedValue2 = composer3.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new SelectionCallback(15, oneArgFunction2);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                Function0 noArgFunction2 = (Function0) rememberedValue2;
                composer3.endReplaceGroup(false);
                navIcons2.backButton(0, noArgFunction2, composer3, null, false);
                return Unit.INSTANCE;
            // Same steps under key -141226892, callback code 16.
            case 2:
                ComposeScope topBar3 = (ComposeScope) obj;
                int intValue3 = ((Number) obj2).intValue() & 3;
                if (intValue3 == 2 && (composer = (Composer) topBar3).skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NavIcons navIcons3 = NavIcons.INSTANCE;
                Composer composer4 = (Composer) topBar3;
                composer4.startReplaceGroup(-141226892);
                boolean changed3 = composer4.changed(this.onAction);
                Function1 oneArgFunction3 = this.onAction;
                Object rememberedValue3 = composer4.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new SelectionCallback(16, oneArgFunction3);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                Function0 noArgFunction3 = (Function0) rememberedValue3;
                composer4.endReplaceGroup(false);
                navIcons3.backButton(0, noArgFunction3, composer4, null, false);
                return Unit.INSTANCE;
            // Same steps under key 1368953907, callback code 20.
            case 3:
                ComposeScope topBar4 = (ComposeScope) obj;
                int intValue4 = ((Number) obj2).intValue() & 3;
                if (intValue4 == 2 && (composer = (Composer) topBar4).skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NavIcons navIcons4 = NavIcons.INSTANCE;
                Composer composer5 = (Composer) topBar4;
                composer5.startReplaceGroup(1368953907);
                boolean changed4 = composer5.changed(this.onAction);
                Function1 oneArgFunction4 = this.onAction;
                Object rememberedValue4 = composer5.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new SelectionCallback(20, oneArgFunction4);
                    composer5.updateRememberedValue(rememberedValue4);
                }
                Function0 noArgFunction4 = (Function0) rememberedValue4;
                composer5.endReplaceGroup(false);
                navIcons4.backButton(0, noArgFunction4, composer5, null, false);
                return Unit.INSTANCE;
            // Reached for kind 4 and any value outside 0 to 3; uses key 1856803244 and callback
            // code 25.
            default:
                ComposeScope topBar5 = (ComposeScope) obj;
                int intValue5 = ((Number) obj2).intValue() & 3;
                if (intValue5 == 2 && (composer = (Composer) topBar5).skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NavIcons navIcons5 = NavIcons.INSTANCE;
                Composer composer6 = (Composer) topBar5;
                composer6.startReplaceGroup(1856803244);
                boolean changed5 = composer6.changed(this.onAction);
                Function1 oneArgFunction5 = this.onAction;
                Object rememberedValue5 = composer6.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new SelectionCallback(25, oneArgFunction5);
                    composer6.updateRememberedValue(rememberedValue5);
                }
                Function0 noArgFunction5 = (Function0) rememberedValue5;
                composer6.endReplaceGroup(false);
                navIcons5.backButton(0, noArgFunction5, composer6, null, false);
                return Unit.INSTANCE;
        }
    }
}
