/*
 * Restartable body for one screen composable: it captures every argument of a single call and,
 * when invoked with a Composer, calls n0_2.h again with the same values. The fields are fixed at
 * construction, so a restart reuses the arguments of the call that created it. Only the composer
 * and the updated change masks are new on each invocation.
 */
package app.epg;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.datastore.preferences.protobuf.n0_2;

import app.content4.ImageSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import presentation.ContentViewModel;

import androidx.compose.runtime.Composer;
import styling.ScreenTheme;

import androidx.compose.ui.Modifier;

public final class EpgScreenContent implements Function2 {
    public final ContentViewModel viewModel;
    public final ComposableLambdaImpl textStyle;
    /**
     * changed and changedExtra are the caller's change masks; invoke passes both through
     * updateChangedFlags before calling back.
     */
    public final int changed;
    public final int changedExtra;

    public final boolean showFooter;
    public final ImageSource item;
    public final Function0 onOpen;
    public final String stationName;
    public final Function0 onRetry;
    public final long timeMillis;

    public final ScreenTheme theme;
    public final boolean showHeader;
    /**
     * Holds the Modifier given as the first constructor argument; it is also the first argument
     * forwarded to n0_2.h.
     */
    public final Modifier state;
    public final String stationId;

    public final Function0 onBack;


    public EpgScreenContent(Modifier modifier, ContentViewModel viewModel, ImageSource item, String stationName, String stationId, long timeMillis, boolean showHeader, boolean showFooter, ScreenTheme theme, Function0 onBack, Function0 onRetry, Function0 onOpen, ComposableLambdaImpl textStyle, int changed, int changedExtra) {

        this.state = modifier;
        this.viewModel = viewModel;
        this.item = item;
        this.stationName = stationName;
        this.stationId = stationId;
        this.timeMillis = timeMillis;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.theme = theme;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * The second argument is not read; the masks come from the fields.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {


        Composer scope = (Composer) composer;
        // Sets bit 0 in the first mask before updating it. The second mask is updated as given,
        // without that bit.
        int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
        ComposableLambdaImpl style = this.textStyle;
        // The argument order must match the callee exactly. Several neighbouring arguments share a
        // type, such as the three Function0 callbacks and the two Strings, so a swap would
        // still compile.
        n0_2.h(this.state, viewModel, item, stationName, this.stationId, timeMillis, this.showHeader, showFooter, theme, onBack, onRetry, onOpen, style, scope, iChangedFlags, iChangedFlags2);
        return Unit.INSTANCE;
    }
}
