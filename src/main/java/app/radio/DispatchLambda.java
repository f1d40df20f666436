package app.radio;

import app.downloads.ui.DownloadActions;
import app.downloads2.DownloadState;
import app.search2.SearchEntry;
import app.settings2.SnackbarHostHolder;
import app.station.StationState;
import app.dalroza.ChipStyle;
import app.ui.common.UiUtils;

import androidx.core.view.O0_2;
import androidx.fragment.app.Q;

import s5.B_2;

/**
 * One class serves four screens, and variant picks which one. The constructors place callbacks in
 * the letter slots in different orders. Each case in invoke reads them back in its own
 * constructor's parameter order.
 */
public final class DispatchLambda implements F5.n_2 {
    public final int variant;
    public final Object target;
    public final Object extra;
    public final F5.a_2 onA;
    public final F5.a_2 onB;
    public final F5.a_2 onC;
    public final F5.k_2 onD;
    public final F5.k_2 onE;
    /**
     * The onF, onG and onH slots are typed s5.e_2. invoke casts each one back to the type its
     * constructor received, so changing a constructor's parameter type means changing the matching
     * cast.
     */
    public final s5.e_2 onF;
    public final s5.e_2 onG;
    public final s5.e_2 onH;
    public final int flags;

    // variant 0
    public DispatchLambda(SnackbarHostHolder snackbarHost, StationState state,
                          F5.a_2 onReloadClick, F5.a_2 onSearchClick,
                          F5.k_2 onStationClick, F5.k_2 onStarClick,
                          F5.a_2 onLocationGuideClick,
                          F5.k_2 onLocationGuideStationClick,
                          F5.k_2 onViewAllClick,
                          F5.k_2 onLocationGuideStarClick,
                          int flags) {
        // Variant 0 places onLocationGuideClick in onC and onStationClick/onStarClick in onD/onE.
        // It then hands them to HomeScreenContent as A, B, D, E, C, F, G, H.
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
                          F5.a_2 onBack, F5.a_2 onRetry,
                          F5.a_2 onTabSelected, F5.k_2 onDownloadRestart,
                          F5.k_2 onDelete, F5.k_2 onPause,
                          F5.a_2 onResume, F5.a_2 onRetryFailed,
                          int flags) {
        // Variant 1 fills the slots A to H in parameter order, and Q.d receives them in that same
        // order.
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
                          F5.a_2 onBack, F5.k_2 onQueryLoad,
                          F5.k_2 onMatchLoad, F5.a_2 onMatchFound,
                          F5.k_2 onQuerySet, F5.k_2 onNoMatch,
                          F5.k_2 onMatchListLoaded, F5.a_2 onLoadingChanged,
                          int flags) {
        // Variant 2 places onMatchFound in onB and onLoadingChanged in onC. O0_2.M receives them
        // as A, D, E, B, F, G, H, C, which restores the parameter order.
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
                          F5.a_2 onClickA, F5.a_2 onClickB, F5.a_2 onClickC,
                          F5.a_2 onClickD, F5.a_2 onClickE,
                          F5.k_2 onBlockHover, F5.a_2 onCancelBlocked,
                          F5.k_2 onOpenBrowser,
                          F5.a_2 onBlockPopup,
                          int flags) {
        // Variant 3 has no state object, so extra holds onClickD, which the default case casts
        // back to F5.a_2. onBlockHover, onOpenBrowser and onClickE sit in onD, onE and onF.
        this.variant = 3;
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
        // The variant value is never checked. Any value other than 0 to 2 falls to the default
        // case and is treated as a ChipStyle layout, so a stray value fails only at the casts.
        switch (this.variant) {
            case 0: {
                X.m_2 composeScope = (X.m_2) obj;
                ((Integer) obj2).intValue();
                X.m_2 token = composeScope;
                // Every case ORs bit 0 into the stored flags before X.d_2.X, the same as the other
                // render lambdas.
                changedFlags1 = X.d_2.X(this.flags | 1);
                UiUtils.HomeScreenContent(
                        (SnackbarHostHolder) target,
                        (StationState) extra,
                        this.onA,
                        this.onB,
                        this.onD,
                        this.onE,
                        this.onC,
                        (F5.k_2) this.onF,
                        (F5.k_2) this.onG,
                        (F5.k_2) this.onH,
                        token,
                        changedFlags1
                );
                return B_2.a;
            }
            case 1: {
                X.m_2 composeScope = (X.m_2) obj;
                ((Integer) obj2).intValue();
                X.m_2 token = composeScope;
                changedFlags1 = X.d_2.X(this.flags | 1);
                Q.d(
                        (DownloadActions) target,
                        (DownloadState) extra,
                        this.onA,
                        this.onB,
                        this.onC,
                        this.onD,
                        this.onE,
                        (F5.k_2) this.onF,
                        (F5.a_2) this.onG,
                        (F5.a_2) this.onH,
                        token,
                        changedFlags1
                );
                return B_2.a;
            }
            case 2: {
                X.m_2 composeScope = (X.m_2) obj;
                ((Integer) obj2).intValue();
                X.m_2 token = composeScope;
                changedFlags1 = X.d_2.X(this.flags | 1);
                O0_2.M(
                        (SearchEntry) target,
                        (DownloadActions) extra,
                        this.onA,
                        this.onD,
                        this.onE,
                        this.onB,
                        (F5.k_2) this.onF,
                        (F5.k_2) this.onG,
                        (F5.k_2) this.onH,
                        this.onC,
                        token,
                        changedFlags1
                );
                return B_2.a;
            }
            default: {
                X.m_2 composeScope = (X.m_2) obj;
                ((Integer) obj2).intValue();
                X.m_2 token = composeScope;
                changedFlags1 = X.d_2.X(this.flags | 1);
                Q.a(
                        (ChipStyle) target,
                        this.onA,
                        this.onB,
                        this.onC,
                        (F5.a_2) extra,
                        (F5.a_2) this.onF,
                        this.onD,
                        (F5.a_2) this.onG,
                        this.onE,
                        (F5.a_2) this.onH,
                        token,
                        changedFlags1
                );
                return B_2.a;
            }
        }
    }
}
