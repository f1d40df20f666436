/*
 * A Function2 callback that packs three different composable call signatures into one set of
 * shared fields. The constructor used sets kind to 0, 1 or 2 and decides what each field holds.
 * invoke switches on kind, casts the fields back to the types that constructor took, and passes
 * them in the same order as the constructor parameters, followed by the Composer and the adjusted
 * flags.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.core.view.O0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.n0_2;

import app.settings2.SnackbarHostHolder;

import app.search.SearchContext;

import radio.show.ShowLoadedState;

import app.downloads2.DownloadsState;

import app.content.ContentState;

import androidx.compose.ui.Modifier;

import ui.downloads.DownloadsScreenState;

import kotlin.Function;

import kotlin.Unit;

public final class ComposeBlockThree implements Function2 {

    public final int kind;
    /**
     * Holds a SnackbarHostHolder for kinds 0 and 2 and a DownloadsScreenState for kind 1, so any
     * cast of this field must match kind.
     */
    public final Object screen;
    /**
     * Holds a DownloadsState for kind 0, a ContentState for kind 1 and a Modifier for kind 2.
     */
    public final Object navigator;
    /**
     * Holds a Function0 for kinds 0 and 1 but a SearchContext for kind 2.
     */
    public final Object state;
    /**
     * Holds a Function1 for kinds 0 and 1 and a ShowLoadedState for kind 2.
     */
    public final Object callbackA;
    public final Function0 actionA;
    public final Function0 actionB;
    public final Function0 actionC;
    public final Function1 actionD;
    /**
     * Typed only as Function because kind 2 stores a ComposableLambdaImpl here, while kinds 0 and
     * 1 store a Function1.
     */
    public final Function actionE;
    public final int changedFlags;

    /**
     * Kind 0 stores clickActionMapQ in callbackA, function1Q in actionE and goBack in state.
     * invoke casts them back to Function1, Function1 and Function0.
     */
    public ComposeBlockThree(SnackbarHostHolder snackbarHostHolder, DownloadsState downloadsState, Function0 f6, Function0 f7, Function0 f8, Function1 function2Q, Function1 clickActionMapQ, Function1 function1Q, Function0 goBack, int i) {
        this.kind = 0;
        this.screen = snackbarHostHolder;
        this.navigator = downloadsState;
        this.actionA = f6;
        this.actionB = f7;
        this.actionC = f8;
        this.actionD = function2Q;
        this.callbackA = clickActionMapQ;
        this.actionE = function1Q;
        this.state = goBack;
        this.changedFlags = i;
    }

    /**
     * Kind 1 layout: function1Q goes into callbackA, goBack into state and onAction into actionE,
     * while clickActionMapQ takes the actionD slot.
     */
    public ComposeBlockThree(DownloadsScreenState screenState, ContentState contentState, Function0 f6, Function0 f7, Function1 clickActionMapQ, Function1 function1Q, Function0 f8, Function0 goBack, Function1 onAction, int i) {
        this.kind = 1;
        this.screen = screenState;
        this.navigator = contentState;
        this.actionA = f6;
        this.actionB = f7;
        this.actionD = clickActionMapQ;
        this.callbackA = function1Q;
        this.actionC = f8;
        this.state = goBack;
        this.actionE = onAction;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                Composer composeScope = (Composer) obj;
                e0_2.h((SnackbarHostHolder) this.screen, (DownloadsState) this.navigator, this.actionA, this.actionB, this.actionC, this.actionD, (Function1) this.callbackA, (Function1) this.actionE, (Function0) this.state, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composeScope2 = (Composer) obj;
                n0_2.d((DownloadsScreenState) this.screen, (ContentState) this.navigator, this.actionA, this.actionB, this.actionD, (Function1) this.callbackA, this.actionC, (Function0) this.state, (Function1) this.actionE, composeScope2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Only kind 2 can reach this branch, because the three constructors set kind to 0, 1
            // or 2.
            default:
                Composer composeScope3 = (Composer) obj;
                // The cast of actionE to ComposableLambdaImpl holds only because the kind-2
                // constructor stores its content argument there.
                O0_2.L((SnackbarHostHolder) this.screen, (Modifier) this.navigator, (SearchContext) this.state, (ShowLoadedState) this.callbackA, this.actionA, this.actionB, this.actionC, this.actionD, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.actionE, composeScope3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 layout: the Modifier goes into navigator, SearchContext into state, ShowLoadedState
     * into callbackA and the composable content into actionE.
     */
    public ComposeBlockThree(SnackbarHostHolder snackbarHostHolder, Modifier modifier, SearchContext searchContext, ShowLoadedState showLoadedState, Function0 f6, Function0 f7, Function0 f8, Function1 clickActionMapQ, androidx.compose.runtime.internal.ComposableLambdaImpl content, int i) {
        this.kind = 2;
        this.screen = snackbarHostHolder;
        this.navigator = modifier;
        this.state = searchContext;
        this.callbackA = showLoadedState;
        this.actionA = f6;
        this.actionB = f7;
        this.actionC = f8;
        this.actionD = clickActionMapQ;
        this.actionE = content;
        this.changedFlags = i;
    }
}
