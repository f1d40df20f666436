package app.compose;

import F5.a_2;
import F5.k_2;
import F5.n_2;

import X.m_2;

import androidx.core.view.O0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.n0_2;

import app.settings2.SnackbarHostHolder;

import app.search.SearchContext;

import radio.show.ShowLoadedState;

import app.downloads2.DownloadsState;

import app.content.ContentState;

import j0.q_2;

import ui.downloads.DownloadsScreenState;

import s5.e_2;

import s5.B_2;

/**
 * One class serves three call sites. The constructor that ran fixes kind, and each kind stores
 * different arguments in the shared fields. Any field reassignment must keep the casts in invoke
 * matching.
 */
public final class ComposeBlockThree implements n_2 {

    public final int kind;
    public final Object screen;
    public final Object navigator;
    public final Object state;
    public final Object callbackA;
    public final a_2 actionA;
    public final a_2 actionB;
    public final a_2 actionC;
    public final k_2 actionD;
    public final e_2 actionE;
    public final int changedFlags;

    /**
     * Kind 0 stores clickActionMapQ in callbackA, function1Q in actionE and goBack in state.
     * invoke casts them back to k_2, k_2 and a_2.
     */
    public ComposeBlockThree(SnackbarHostHolder snackbarHostHolder, DownloadsState downloadsState, a_2 f6, a_2 f7, a_2 f8, k_2 function2Q, k_2 clickActionMapQ, k_2 function1Q, a_2 goBack, int i) {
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
     * Kind 1 stores clickActionMapQ in actionD, function1Q in callbackA, f8 in actionC, goBack in
     * state and onAction in actionE.
     */
    public ComposeBlockThree(DownloadsScreenState screenState, ContentState contentState, a_2 f6, a_2 f7, k_2 clickActionMapQ, k_2 function1Q, a_2 f8, a_2 goBack, k_2 onAction, int i) {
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

    @Override // F5.n_2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Any kind other than 0 or 1 takes the default branch, which is the kind 2 call.
        switch (this.kind) {
            case 0:
                m_2 composeScope = (m_2) obj;
                // changedFlags | 1 forces the low bit on, so 4 becomes 5. The field itself keeps
                // its original value.
                e0_2.h((SnackbarHostHolder) this.screen, (DownloadsState) this.navigator, this.actionA, this.actionB, this.actionC, this.actionD, (k_2) this.callbackA, (k_2) this.actionE, (a_2) this.state, composeScope, X.d_2.X(this.changedFlags | 1));
                return B_2.a;
            case 1:
                m_2 composeScope2 = (m_2) obj;
                n0_2.d((DownloadsScreenState) this.screen, (ContentState) this.navigator, this.actionA, this.actionB, this.actionD, (k_2) this.callbackA, this.actionC, (a_2) this.state, (k_2) this.actionE, composeScope2, X.d_2.X(this.changedFlags | 1));
                return B_2.a;
            default:
                m_2 composeScope3 = (m_2) obj;
                // Kind 2 expects state to hold a SearchContext and callbackA a ShowLoadedState.
                // Swapping them throws ClassCastException here.
                O0_2.L((SnackbarHostHolder) this.screen, (q_2) this.navigator, (SearchContext) this.state, (ShowLoadedState) this.callbackA, this.actionA, this.actionB, this.actionC, this.actionD, (f0.a_2) this.actionE, composeScope3, X.d_2.X(this.changedFlags | 1));
                return B_2.a;
        }
    }

    /**
     * Kind 2 stores the modifier in navigator and content in actionE. Both are cast back on
     * invoke.
     */
    public ComposeBlockThree(SnackbarHostHolder snackbarHostHolder, q_2 modifier, SearchContext searchContext, ShowLoadedState showLoadedState, a_2 f6, a_2 f7, a_2 f8, k_2 clickActionMapQ, f0.a_2 content, int i) {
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
