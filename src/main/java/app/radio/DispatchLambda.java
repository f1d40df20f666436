/*
 * One Function2 class standing in for four composable restart lambdas, selected by variant, which
 * each constructor fixes at 0 to 3. A constructor spreads its two state objects and nine callbacks
 * over the shared slots target, extra and onA to onH. invoke switches on variant, casts the slots
 * back and forwards them with the Composer and flags | 1 run through updateChangedFlags. Which
 * slot a callback lands in does not follow its parameter position, so a constructor's assignments
 * and its case in invoke have to be changed together.
 */
package app.radio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.downloads.ui.DownloadActions;
import app.downloads2.DownloadState;
import app.search2.SearchEntry;
import app.settings2.SnackbarHostHolder;
import app.station.StationState;
import app.dalroza.ChipStyle;
import app.ui.common.UiUtils;

import androidx.core.view.O0_2;
import androidx.fragment.app.Q;

import kotlin.Unit;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 calls UiUtils.HomeScreenContent, 1 calls Q.d and 2 calls O0_2.M; any other value falls to
     * the default case, Q.a, which only the third-variant constructor sets up with 3.
     */
    public final int variant;
    /**
     * Typed Object; each case casts it to the class its constructor received, so a mismatch
     * surfaces as a ClassCastException inside invoke.
     */
    public final Object target;
    public final Object extra;
    /**
     * onA, onB and onC hold zero-argument callbacks in every variant, and onD and onE hold
     * one-argument callbacks, so invoke passes them without casts.
     */
    public final kotlin.jvm.functions.Function0 onA;
    public final kotlin.jvm.functions.Function0 onB;
    public final kotlin.jvm.functions.Function0 onC;
    public final kotlin.jvm.functions.Function1 onD;
    public final kotlin.jvm.functions.Function1 onE;
    /**
     * The onF, onG and onH slots are typed kotlin.Function. invoke casts each one back to the type its
     * constructor received, so changing a constructor's parameter type means changing the matching
     * cast.
     */
    public final kotlin.Function onF;
    public final kotlin.Function onG;
    public final kotlin.Function onH;
    /**
     * Changed-flags value from the original composable call; each case ORs in 1 before
     * updateChangedFlags.
     */
    public final int flags;

    // variant 0
    public DispatchLambda(SnackbarHostHolder snackbarHost, StationState state,
                          kotlin.jvm.functions.Function0 onReloadClick, kotlin.jvm.functions.Function0 onSearchClick,
                          kotlin.jvm.functions.Function1 onStationClick, kotlin.jvm.functions.Function1 onStarClick,
                          kotlin.jvm.functions.Function0 onLocationGuideClick,
                          kotlin.jvm.functions.Function1 onLocationGuideStationClick,
                          kotlin.jvm.functions.Function1 onViewAllClick,
                          kotlin.jvm.functions.Function1 onLocationGuideStarClick,
                          int flags) {
        // Case 0 passes onA, onB, onD, onE, onC, onF, onG, onH. Reading those slots back gives
        // reload, search, station, star, location guide, guide station, view all and guide star,
        // which matches this constructor's parameter order.
        this.variant = 0;
        this.target = snackbarHost;
        this.extra = state;
        this.onA = onReloadClick;
        this.onB = onSearchClick;
        this.onD = onStationClick;
        this.onE = onStarClick;
        this.onC = onLocationGuideClick;
        this.onF = onLocationGuideStationClick;
        this.onG = onViewAllClick;
        this.onH = onLocationGuideStarClick;
        this.flags = flags;
    }

    // variant 1
    public DispatchLambda(DownloadActions actions, DownloadState state,
                          kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onRetry,
                          kotlin.jvm.functions.Function0 onTabSelected, kotlin.jvm.functions.Function1 onDownloadRestart,
                          kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onPause,
                          kotlin.jvm.functions.Function0 onResume, kotlin.jvm.functions.Function0 onRetryFailed,
                          int flags) {
        // In this variant the slots follow the parameter order directly. Case 1 casts onF to
        // Function1 and casts onG and onH to Function0.
        this.variant = 1;
        this.target = actions;
        this.extra = state;
        this.onA = onBack;
        this.onB = onRetry;
        this.onC = onTabSelected;
        this.onD = onDownloadRestart;
        this.onE = onDelete;
        this.onF = onPause;
        this.onG = onResume;
        this.onH = onRetryFailed;
        this.flags = flags;
    }

    // variant 2
    public DispatchLambda(SearchEntry entry, DownloadActions actions,
                          kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onQueryLoad,
                          kotlin.jvm.functions.Function1 onMatchLoad, kotlin.jvm.functions.Function0 onMatchFound,
                          kotlin.jvm.functions.Function1 onQuerySet, kotlin.jvm.functions.Function1 onNoMatch,
                          kotlin.jvm.functions.Function1 onMatchListLoaded, kotlin.jvm.functions.Function0 onLoadingChanged,
                          int flags) {
        // The eight callbacks are stored out of order here. Case 2 reads them back as onA, onD,
        // onE, onB, onF, onG, onH, onC, which restores back, query load, match load, match found,
        // query set, no match, list loaded and loading changed.
        this.variant = 2;
        this.target = entry;
        this.extra = actions;
        this.onA = onBack;
        this.onD = onQueryLoad;
        this.onE = onMatchLoad;
        this.onB = onMatchFound;
        this.onF = onQuerySet;
        this.onG = onNoMatch;
        this.onH = onMatchListLoaded;
        this.onC = onLoadingChanged;
        this.flags = flags;
    }

    // variant 3
    public DispatchLambda(ChipStyle style,
                          kotlin.jvm.functions.Function0 onClickA, kotlin.jvm.functions.Function0 onClickB, kotlin.jvm.functions.Function0 onClickC,
                          kotlin.jvm.functions.Function0 onClickD, kotlin.jvm.functions.Function0 onClickE,
                          kotlin.jvm.functions.Function1 onBlockHover, kotlin.jvm.functions.Function0 onCancelBlocked,
                          kotlin.jvm.functions.Function1 onOpenBrowser,
                          kotlin.jvm.functions.Function0 onBlockPopup,
                          int flags) {
        // Variant 3 has no state object, so extra holds onClickD, which the default case casts
        // back to kotlin.jvm.functions.Function0. onBlockHover, onOpenBrowser and onClickE sit in onD, onE and onF.
        this.variant = 3;
        // The default case passes onA, onB, onC, extra, onF, onD, onG, onE, onH, which restores
        // the parameter order. It also casts onF, onG and onH back to Function0.
        this.target = style;
        this.onA = onClickA;
        this.onB = onClickB;
        this.onC = onClickC;
        this.extra = onClickD;
        this.onF = onClickE;
        this.onD = onBlockHover;
        this.onG = onCancelBlocked;
        this.onE = onOpenBrowser;
        this.onH = onBlockPopup;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags1;
        // Only 0, 1 and 2 have their own cases, so every other value, including the 3 set by the
        // fourth constructor, reaches default.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer token = composeScope;
                // The same flag adjustment is repeated in each case, so a change to how flags are
                // forced must be made in all four.
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiUtils.HomeScreenContent(
                        (SnackbarHostHolder) target,
                        (StationState) extra,
                        this.onA,
                        this.onB,
                        this.onD,
                        this.onE,
                        this.onC,
                        (kotlin.jvm.functions.Function1) this.onF,
                        (kotlin.jvm.functions.Function1) this.onG,
                        (kotlin.jvm.functions.Function1) this.onH,
                        token,
                        changedFlags1
                );
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer token = composeScope;
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Q.d(
                        (DownloadActions) target,
                        (DownloadState) extra,
                        this.onA,
                        this.onB,
                        this.onC,
                        this.onD,
                        this.onE,
                        (kotlin.jvm.functions.Function1) this.onF,
                        (kotlin.jvm.functions.Function0) this.onG,
                        (kotlin.jvm.functions.Function0) this.onH,
                        token,
                        changedFlags1
                );
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer token = composeScope;
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                O0_2.M(
                        (SearchEntry) target,
                        (DownloadActions) extra,
                        this.onA,
                        this.onD,
                        this.onE,
                        this.onB,
                        (kotlin.jvm.functions.Function1) this.onF,
                        (kotlin.jvm.functions.Function1) this.onG,
                        (kotlin.jvm.functions.Function1) this.onH,
                        this.onC,
                        token,
                        changedFlags1
                );
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composeScope = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer token = composeScope;
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Q.a(
                        (ChipStyle) target,
                        this.onA,
                        this.onB,
                        this.onC,
                        (kotlin.jvm.functions.Function0) extra,
                        (kotlin.jvm.functions.Function0) this.onF,
                        this.onD,
                        (kotlin.jvm.functions.Function0) this.onG,
                        this.onE,
                        (kotlin.jvm.functions.Function0) this.onH,
                        token,
                        changedFlags1
                );
                return Unit.INSTANCE;
            }
        }
    }
}
