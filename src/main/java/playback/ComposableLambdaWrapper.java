/*
 * Stores the arguments of one of five composable calls and replays that call when Compose invokes
 * it with a Composer. The kind field picks the target: 0 is ComposeHelpers.DetailsContent, 1 is
 * A_2.f, 2 is A_2.h, 3 is O0_2.K, and any other value goes to androidx.customview.widget.f_2.p.
 * Eight generic slots carry the values, and each branch casts them to the types its target
 * expects. The kind and the stored values must therefore agree, or the casts throw
 * ClassCastException. The field names match the slot contents only in some branches.
 */
package playback;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.settings2.SnackbarHostHolder;
import app.ui2.ComposeHelpers;
import app.ui.content.ReceiverCallback;
import app.ui.content.ScreenContentLambda2;
import app.ui.screens.ReferenceInvoker;
import app.eventstream.ActionDispatcher;
import app.lanvolia.LanvoLiaScreenState;
import app.player3.PlayerScreenState;
import app.player3.PlayerUiState;

import androidx.core.view.O0_2;
import androidx.mediarouter.app.A_2;

import newsdetail.NewsDetailData;

import screen.ScreenContext;

import search.SearchContext;

import radio.show.ShowState;

import kotlin.Unit;
import kotlin.Function;

public final class ComposableLambdaWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. It never changes after construction, and every value outside 0
     * to 3 reaches the default branch.
     */
    public final int kind;
    /**
     * The slots are typed Object or Function so that one class can serve every kind; only the
     * casts in invoke fix their real types. For kind 0, navigator holds a SnackbarHostHolder; for
     * the default kind, navigator holds a ShowState and modifier a ScreenContext.
     */
    public final Object modifier;
    public final Object navigator;
    public final Object viewModel;
    public final Object callbacks;
    public final Function onAction;
    public final Function onBack;
    public final Function onRetry;
    public final Function onDismiss;
    /**
     * Change mask from the original call. Each branch sets its lowest bit and passes it through
     * updateChangedFlags before the call.
     */
    public final int changedFlags;

    /**
     * Typed constructor whose parameter types are the ones kind 1 casts to. kind is still taken
     * from the caller and is not checked against them.
     */
    public ComposableLambdaWrapper(
            androidx.compose.ui.Modifier modifier,
            I4.n_2 navigator,
            PlayerScreenState viewModel,
            kotlin.jvm.functions.Function1 callbacks,
            kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onRetry,
            kotlin.jvm.functions.Function0 onDismiss,
            int changedFlags,
            int kind
    ) {
        this.kind = kind;
        this.modifier = modifier;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Setting the lowest bit before updateChangedFlags makes the replayed call treat
                // itself as forced to recompose, as Compose restart lambdas do.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // onRetry and onDismiss reach the target as its seventh and eighth arguments,
                // after navigator, modifier, viewModel, callbacks, onAction and onBack; here
                // navigator comes before modifier.
                ActionDispatcher onClearError = (ActionDispatcher) this.onRetry;
                ReceiverCallback onPlayInBackground = (ReceiverCallback) this.onDismiss;
                ComposeHelpers.DetailsContent(
                        (SnackbarHostHolder) this.navigator,
                        (androidx.compose.ui.Modifier) this.modifier,
                        (LanvoLiaScreenState) this.viewModel,
                        (ReferenceInvoker) this.callbacks,
                        (ActionDispatcher) this.onAction,
                        (ReceiverCallback) this.onBack,
                        onClearError,
                        onPlayInBackground,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 onClearError = (kotlin.jvm.functions.Function1) this.onRetry;
                kotlin.jvm.functions.Function0 onPlayInBackground = (kotlin.jvm.functions.Function0) this.onDismiss;
                // Kind 1 passes modifier first and navigator second, the order of the typed
                // constructor.
                A_2.f(
                        (androidx.compose.ui.Modifier) this.modifier,
                        (I4.n_2) this.navigator,
                        (PlayerScreenState) this.viewModel,
                        (kotlin.jvm.functions.Function1) this.callbacks,
                        (kotlin.jvm.functions.Function0) this.onAction,
                        (kotlin.jvm.functions.Function0) this.onBack,
                        onClearError,
                        onPlayInBackground,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 onClearError = (kotlin.jvm.functions.Function1) this.onRetry;
                kotlin.jvm.functions.Function0 onPlayInBackground = (kotlin.jvm.functions.Function0) this.onDismiss;
                // Same argument order as kind 1, but viewModel is cast to PlayerUiState.
                A_2.h(
                        (androidx.compose.ui.Modifier) this.modifier,
                        (I4.n_2) this.navigator,
                        (PlayerUiState) this.viewModel,
                        (kotlin.jvm.functions.Function1) this.callbacks,
                        (kotlin.jvm.functions.Function0) this.onAction,
                        (kotlin.jvm.functions.Function0) this.onBack,
                        onClearError,
                        onPlayInBackground,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 3 stores a SearchContext in viewModel, a NewsDetailData in callbacks, and a
                // screen renderer and a ComposableLambdaImpl in onRetry and onDismiss.
                SearchContext searchContext = (SearchContext) this.viewModel;
                ScreenContentLambda2 screenRenderer = (ScreenContentLambda2) this.onRetry;
                androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.onDismiss;
                O0_2.K(
                        (SnackbarHostHolder) this.navigator,
                        (androidx.compose.ui.Modifier) this.modifier,
                        searchContext,
                        (NewsDetailData) this.callbacks,
                        (kotlin.jvm.functions.Function0) this.onAction,
                        (kotlin.jvm.functions.Function1) this.onBack,
                        screenRenderer,
                        contentLambda,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The default kind casts every slot to types unlike those of the other kinds: a
                // ShowState, a ScreenContext, then six functions of arity 0 or 1.
                androidx.customview.widget.f_2.p(
                        (ShowState) this.navigator,
                        (ScreenContext) this.modifier,
                        (kotlin.jvm.functions.Function0) this.viewModel,
                        (kotlin.jvm.functions.Function0) this.callbacks,
                        (kotlin.jvm.functions.Function1) this.onAction,
                        (kotlin.jvm.functions.Function0) this.onBack,
                        (kotlin.jvm.functions.Function0) this.onRetry,
                        (kotlin.jvm.functions.Function1) this.onDismiss,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructor for kinds whose slot types differ from the typed constructor. It takes
     * navigator before modifier, the reverse of the typed one.
     */
    public ComposableLambdaWrapper(
            Object navigator,
            Object modifier,
            Object viewModel,
            Object callbacks,
            Function onAction,
            Function onBack,
            Function onRetry,
            Function onDismiss,
            int changedFlags,
            int kind
    ) {
        this.kind = kind;
        this.navigator = navigator;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
