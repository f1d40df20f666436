/*
 * Renders one of three screen bodies from a single callable, chosen by which constructor built the
 * instance. Each constructor stores a variant number and ten values in fields typed Any, and
 * invoke casts those fields back to the types that variant expects. Variants 0 and 1 lay out a box
 * whose modifier comes from hazeState, then pick a loading, error or content body from the state
 * object and forward the stored callbacks to the content body. Variant 2 builds screen
 * transitions, hosts the graph mc.k_2.b, may overlay a player bar, then handles an update state
 * and a download error held in an X_2.
 */
package app.ui.lazylist

import androidx.compose.runtime.Composer
import Ad.p_2
import D.B0_2
import D.F0
import D.i0_2
import D.t_2
import Ec.u_2
import F5.o_2
import kotlin.jvm.functions.Function3
import J0.s0_2
import M5.J_2
import X.Q0_2
import androidx.compose.runtime.State
import X.S_2
import X.X_2
import androidx.compose.runtime.MutableState
import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.mediarouter.app.A_2
import androidx.mediarouter.app.V_2

import s5.B_2
import t5.x_2
import za.co.ellevio.kfm945.R

/**
 * The field names are shared by all three variants, but the values they hold differ by variant, so
 * each field must be read with the casts used in the matching branch of invoke.
 */
class ScreenContent : o_2 {
    // Selects which screen body this instance renders (0, 1 or 2).
    @JvmField val variant: Int
    /**
     * Every variant passes this to n3.a_2.L to build its outer modifier, and variant 2 also hands
     * it to the player bar in A_2.g.
     */
    @JvmField val hazeState: I4.n_2
    /**
     * In variant 0 this is an Ld.d_2 and in variant 1 an Me.d_2, each sorted into loading, error
     * or content. In variant 2 it is a Q0_2 that feeds the enter and exit transitions.
     */
    @JvmField val state: Any
    /**
     * In variants 0 and 1 this is the Function0 given to the error body and to the content body.
     * In variant 2 it is an Ie.l whose onUpdateNowClick and onUpdateLaterClick methods become the
     * actions passed to V_2.E.
     */
    @JvmField val onRetry: Any
    /**
     * In variant 2 this holds a g2.B_2 that is passed straight to androidx.customview.widget.f_2.j
     * together with the graph.
     */
    @JvmField val onDismiss: Any
    /**
     * In variant 2 this holds an Ie.d_2 whose onUserStopLiveAudio method becomes the stop action
     * of the player bar.
     */
    @JvmField val onItemClick: Any
    /**
     * In variant 2 this is an X_2 whose value is an Ie.a_2; its b and c members decide whether the
     * player bar is drawn.
     */
    @JvmField val onFavoriteClick: Any
    /**
     * In variant 2 this is a Q0_2 holding a Boolean that chooses between the two inset shapes for
     * the player bar.
     */
    @JvmField val onShare: Any
    /**
     * In variant 2 this holds an Xc.a_2 that is shared by the inset effect, the screen body, the
     * size listener and the hide effect.
     */
    @JvmField val onBack: Any
    /**
     * In variant 2 this is an X_2 whose value is an Ie.g_2 update state, read after the player-bar
     * section.
     */
    @JvmField val onPlay: Any
    /**
     * In variant 2 this is an X_2 whose value is the nullable s4.a_2 that is checked against
     * mc.j_2.a.
     */
    @JvmField val onRefresh: Any

    /**
     * Builds variant 0. Its content branch forwards every callback to C2.b_2.a, in the order
     * onRetry, onDismiss, onItemClick, onFavoriteClick, onShare, onBack, onPlay, onRefresh.
     */
    constructor(
        hazeState: I4.n_2,
        state: Ld.d_2,
        onRetry: kotlin.jvm.functions.Function0,
        onDismiss: kotlin.jvm.functions.Function1,
        onItemClick: kotlin.jvm.functions.Function1,
        onFavoriteClick: kotlin.jvm.functions.Function1,
        onShare: kotlin.jvm.functions.Function1,
        onBack: kotlin.jvm.functions.Function0,
        onPlay: kotlin.jvm.functions.Function1,
        onRefresh: kotlin.jvm.functions.Function0
    ) {
        variant = 0
        this.hazeState = hazeState
        this.state = state
        this.onRetry = onRetry
        this.onDismiss = onDismiss
        this.onItemClick = onItemClick
        this.onFavoriteClick = onFavoriteClick
        this.onShare = onShare
        this.onBack = onBack
        this.onPlay = onPlay
        this.onRefresh = onRefresh
    }

    /**
     * None of the three arguments is typed, so each branch casts scope to Cc.m_2, composer to
     * Composer and changed to Number; an argument of another type throws ClassCastException. Every
     * branch that does not throw returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Composer.Empty is the sentinel that each remembered-value check below compares against
        // with ===, so a new value is built when nothing has been stored yet.
        val empty: S_2 = Composer.Empty
        val unit = Unit
        when (variant) {
            0 -> {
                val screenScope = scope as Cc.m_2
                val composerRef = composer as androidx.compose.runtime.Composer
                // Only the low bits of this value are used later. Variants 0 and 1 pass
                // changedFlags and 0xe, so 7 becomes 6 and 0x1F becomes 0xE.
                val changedFlags = (changed as Number).toInt()
                // The same call, with 0L, 0.0f and 14, opens variant 1 and builds the host
                // modifier in variant 2, so all three screens share this haze-based background.
                val backgroundModifier = n3.a_2.L(androidx.compose.ui.Modifier, hazeState, 0L, 0.0f, composerRef, 14)
                val measurePolicy = t_2.e(androidx.compose.ui.Alignment.c, false)
                val composerImpl = composerRef as androidx.compose.runtime.ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.d(composerRef, backgroundModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composerRef, measurePolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composerRef, localMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                // The key-hash step runs on the first pass, and on later passes only when the
                // value read by G no longer equals the compound key taken earlier.
                if (composerImpl.O || composerImpl.G() != compoundKey) {
                    g6.f_2.u(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composerRef, materialized)
                // The order of checks matters. Loading is tested first, then error, then content,
                // and any other subtype of Ld.d_2 ends in the throw below.
                val uiState = state as Ld.d_2
                if (uiState is Ld.c_2) {
                    composerImpl.Q(882497338)
                    Zc.c_2.a(
                        0, 0, composerRef,
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.c,
                                0.0f, screenScope.b().d(), 0.0f, 0.0f, 13
                            ),
                            screenScope.c(composerRef)
                        )
                    )
                    composerImpl.p(false)
                } else {
                    // The error body receives the a member of Ld.b_2 together with the retry
                    // callback, and the literal false is passed to it unchanged.
                    val isError = uiState is Ld.b_2
                    val retry = onRetry as kotlin.jvm.functions.Function0
                    if (isError) {
                        composerImpl.Q(882507981)
                        h4.a_2.k(
                            androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.c,
                                screenScope.b()
                            ),
                            (uiState as Ld.b_2).a, false, retry, composerRef, 0, 4
                        )
                        composerImpl.p(false)
                    } else {
                        if (uiState !is Ld.a_2) {
                            // Only Ld.a_2 reaches the content branch. A new subtype of Ld.d_2
                            // would fall through to this throw unless a branch is added above.
                            throw g6.f_2.h(882496019, composerImpl, false)
                        }
                        composerImpl.Q(1588266223)
                        // Variant 0 always passes the fixed J9.d_2.a here, while variant 1 derives
                        // the value from the content state.
                        O0_2.O(J9.d_2.a, composerRef, 0)
                        val content = uiState as Ld.a_2
                        val back = onBack as kotlin.jvm.functions.Function0
                        // The second argument is null and the last is 0. The changed bits are
                        // narrowed with and 0xe, so changed = 0x13 gives 0x2.
                        C2.b_2.a(
                            screenScope, null, content, retry,
                            onDismiss as kotlin.jvm.functions.Function1, onItemClick as kotlin.jvm.functions.Function1, onFavoriteClick as kotlin.jvm.functions.Function1,
                            onShare as kotlin.jvm.functions.Function1, back, onPlay as kotlin.jvm.functions.Function1, onRefresh as kotlin.jvm.functions.Function0,
                            composerRef, changedFlags and 0xe, 0
                        )
                        composerImpl.p(false)
                    }
                }
                // This true-flagged p call closes the box opened before the state check, so any
                // new state branch must sit before it.
                composerImpl.p(true)
                return unit
            }
            // Variant 1 builds the same box as variant 0 but over Me.d_2 states, and it hands a
            // differently ordered callback list to M7.b_2.h.
            1 -> {
                val screenScope = scope as Cc.m_2
                val composerRef = composer as androidx.compose.runtime.Composer
                val changedFlags = (changed as Number).toInt()
                val backgroundModifier = n3.a_2.L(androidx.compose.ui.Modifier, hazeState, 0L, 0.0f, composerRef, 14)
                val measurePolicy = t_2.e(androidx.compose.ui.Alignment.c, false)
                val composerImpl = composerRef as androidx.compose.runtime.ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.d(composerRef, backgroundModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composerRef, measurePolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composerRef, localMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (composerImpl.O || composerImpl.G() != compoundKey) {
                    g6.f_2.u(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composerRef, materialized)
                val loading = Me.c_2.a
                val uiState = state as Me.d_2
                // Loading is detected by equality with the single value Me.c_2.a rather than by a
                // type check as in variant 0.
                if (uiState == loading) {
                    composerImpl.Q(1675764735)
                    Zc.c_2.a(
                        0, 0, composerRef,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.c,
                                screenScope.c(composerRef)
                            ),
                            0.0f, screenScope.d(composerRef).d(), 0.0f, 0.0f, 13
                        )
                    )
                    composerImpl.p(false)
                } else {
                    val isError = uiState is Me.b_2
                    val retry = onRetry as kotlin.jvm.functions.Function0
                    if (isError) {
                        composerImpl.Q(1675775897)
                        h4.a_2.k(
                            androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.c,
                                screenScope.b()
                            ),
                            (uiState as Me.b_2).a, false, retry, composerRef, 0, 4
                        )
                        composerImpl.p(false)
                    } else {
                        if (uiState !is Me.a_2) {
                            // Only Me.a_2 passes this check; any other Me.d_2 ends here with the
                            // throwable built by g6.f_2.h.
                            throw g6.f_2.h(1675763436, composerImpl, false)
                        }
                        composerImpl.Q(409793697)
                        val content = uiState as Me.a_2
                        val stationType = content.e
                        // The value given to O0_2.O is derived from the content's e member through
                        // J9.o_2, so it changes with the content rather than being fixed.
                        O0_2.O(J9.o_2(stationType), composerRef, 0)
                        val refresh = onRefresh as kotlin.jvm.functions.Function0
                        val favoriteClick = onFavoriteClick as kotlin.jvm.functions.Function1
                        // The callback order here is retry, back, dismiss, item click, refresh,
                        // favorite click, share, play. It differs from C2.b_2.a, so arguments must
                        // be matched by position.
                        M7.b_2.h(
                            screenScope, content, retry, onBack as kotlin.jvm.functions.Function0,
                            onDismiss as kotlin.jvm.functions.Function1, onItemClick as kotlin.jvm.functions.Function1, refresh, favoriteClick,
                            onShare as kotlin.jvm.functions.Function1, onPlay as kotlin.jvm.functions.Function1, composerRef, changedFlags and 0xe
                        )
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(true)
                return unit
            }
            else -> {
                // Variant 2 first registers the inset effect, then builds the transitions, hosts
                // the graph in a full-size box with an optional player bar, and finally handles
                // the update state and the download error.
                val screenScope = scope as Cc.m_2
                val composerRef = composer as androidx.compose.runtime.Composer
                val changedFlags = (changed as Number).toInt()
                val safeInsets = screenScope.b()
                val composerImpl = composerRef as androidx.compose.runtime.ComposerImpl
                composerImpl.Q(262970513)
                // The inset effect is rebuilt whenever h reports a change for screenScope, because
                // the block captures both the navigator and screenScope.
                val scopeChanged = composerImpl.h(screenScope)
                var insetsEffect = composerImpl.G()
                val navigator = onBack as Xc.a_2
                if (scopeChanged || insetsEffect === empty) {
                    insetsEffect = mc.d_2(navigator, screenScope, null)
                    composerImpl.a0(insetsEffect)
                }
                val insetsEffectBlock = insetsEffect as kotlin.jvm.functions.Function2
                composerImpl.p(false)
                // The block is handed to X.d_2.f with safeInsets, the value of screenScope.b()
                // read at the start of this branch, as its extra argument.
                X.d_2.f(insetsEffectBlock, composerImpl, safeInsets)
                // A null value makes hidesPlayer false, so the player bar stays eligible when no
                // current screen is known.
                val currentScreen = (onRefresh as X_2).value as s4.a_2?
                // Screens listed in mc.j_2.a hide the mini player.
                val hidesPlayer = currentScreen != null &&
                    (mc.j_2.a as List<*>).any { (it as s4.a_2) == o0_2.y(currentScreen) }
                composerImpl.Q(262985430)
                val appState = state as Q0_2
                // The enter and exit transitions are each rebuilt when f reports a change in
                // appState. The pop transitions below are built only when the stored value is
                // Composer.Empty, with the fixed argument 2.
                val enterStateChanged = composerImpl.f(appState)
                var enterTransition = composerImpl.G()
                if (enterStateChanged || enterTransition === empty) {
                    enterTransition = mc.b_2(appState)
                    composerImpl.a0(enterTransition)
                }
                val enter = enterTransition as m4.a_2
                composerImpl.p(false)
                composerImpl.Q(263037965)
                val exitStateChanged = composerImpl.f(appState)
                var exitTransition = composerImpl.G()
                if (exitStateChanged || exitTransition === empty) {
                    exitTransition = mc.c_2(appState)
                    composerImpl.a0(exitTransition)
                }
                val exit = exitTransition as m4.b_2
                var popEnterTransition = V.o_2.d(263092980, composerImpl, false)
                if (popEnterTransition === empty) {
                    popEnterTransition = m4.c_2(2)
                    composerImpl.a0(popEnterTransition)
                }
                val popEnter = popEnterTransition as m4.a_2
                var popExitTransition = V.o_2.d(263106413, composerImpl, false)
                if (popExitTransition === empty) {
                    popExitTransition = m4.d_2(2)
                    composerImpl.a0(popExitTransition)
                }
                val popExit = popExitTransition as m4.b_2
                composerImpl.p(false)
                // The four transitions are bundled in this order: enter, exit, pop enter, pop
                // exit.
                var transitions = m4.f_2(enter, exit, popEnter, popExit)
                composerImpl.R(784706149)
                val alignment = androidx.compose.ui.Alignment.i
                if ((5 and 2) != 0) {
                    transitions = m4.f_2(null, null, 15)
                }
                val animationSpec = x_2.c
                composerImpl.R(-492369756)
                // Unlike enter and exit, this object has no key check; it is created only when the
                // stored value is Composer.Empty, from the alignment, the transitions and x_2.c.
                var screenTransition = composerImpl.G()
                if (screenTransition === empty) {
                    screenTransition = l4.b_2(alignment, transitions, animationSpec)
                    composerImpl.a0(screenTransition)
                }
                composerImpl.p(false)
                val navTransition = screenTransition as l4.b_2
                composerImpl.p(false)
                val baseModifier = androidx.compose.ui.Modifier
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = t_2.e(androidx.compose.ui.Alignment.c, false)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.d(composerImpl, fillMaxSize)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composerImpl, measurePolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composerImpl, localMap)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (composerImpl.O || composerImpl.G() != compoundKey) {
                    g6.f_2.u(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composerImpl, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val haze = hazeState
                // The graph host gets the full-size modifier with the same haze treatment as the
                // other variants.
                val hostModifier = n3.a_2.L(fillMaxSize, haze, 0L, 0.0f, composerImpl, 14)
                val graph = mc.k_2.b
                // The screen body wraps p_2(navigator, 10) under the key -1917989455, so every
                // destination body receives the same navigator.
                val screenBody = f0.b_2.c(-1917989455, p_2(navigator, 10), composerImpl)
                composerImpl.Q(2077859566)
                var builder = composerImpl.G()
                if (builder === empty) {
                    builder = fb.a_2(13)
                    composerImpl.a0(builder)
                }
                val builderBlock = builder as kotlin.jvm.functions.Function1
                composerImpl.p(false)
                // The final argument, 1769472, is a fixed flag value passed along with the graph,
                // the host modifier, the transition object, the screen body and the builder.
                androidx.customview.widget.f_2.j(
                    graph, hostModifier, null, navTransition, onDismiss as g2.B_2,
                    screenBody, builderBlock, composerImpl, 1769472
                )
                // playerShown records whether the bar was drawn, so the hide effect below runs
                // only on passes without a bar.
                var playerShown = false
                if (!hidesPlayer) {
                    val playerState: Q0_2 = onFavoriteClick as X_2
                    val playbackType = (playerState.value as Ie.a_2).b
                    // The bar needs three conditions: the screen is not listed, the playback type
                    // is not Ka.m_2.NONE, and the c flag is false. With type NONE, or with c true,
                    // the bar is skipped.
                    if (playbackType != Ka.m_2.NONE && !(playerState.value as Ie.a_2).c) {
                        composerImpl.Q(-10438874)
                        val playerInsets: B0_2
                        if ((onShare as Q0_2).value as Boolean) {
                            composerImpl.Q(-10419251)
                            val insetsHolder = D.d_2.e(composerImpl)
                            // When the Boolean is true, the bar uses i0_2(insetsHolder.k, 15)
                            // instead of insetsHolder.k directly. Both sides read D.d_2.e inside
                            // their own keyed group.
                            playerInsets = i0_2(insetsHolder.k, 15)
                            composerImpl.p(false)
                        } else {
                            composerImpl.Q(-10316176)
                            val insetsHolder = D.d_2.e(composerImpl)
                            composerImpl.p(false)
                            playerInsets = insetsHolder.k
                        }
                        val density = composerImpl.k(s0_2.f) as androidx.compose.ui.unit.Density
                        val spacing = 8f
                        // 8f is passed as the first, third and fourth values and 0.0f as the
                        // second. The same padding object also goes to the size listener, so the
                        // listener and the modifier agree on it.
                        val playerPadding = androidx.compose.foundation.layout.a_2.c(spacing, 0.0f, spacing, spacing, 2)
                        // The inset-adjusted modifier is padded by screenScope.b().a() and then
                        // aligned in the box with Alignment.p.
                        val alignedModifier = boxScope.a(
                            androidx.compose.foundation.layout.a_2.n(
                                F0.a(baseModifier, playerInsets),
                                0.0f, 0.0f, 0.0f, screenScope.b().a(), 7
                            ),
                            androidx.compose.ui.Alignment.p
                        )
                        composerImpl.Q(2077896111)
                        val densityChanged = composerImpl.f(density)
                        var sizeListener = composerImpl.G()
                        // The size listener captures density, so it is rebuilt when f reports a
                        // density change; otherwise the stored listener is reused.
                        if (densityChanged || sizeListener === empty) {
                            sizeListener = X2.p_2(density, 3, navigator, playerPadding)
                            composerImpl.a0(sizeListener)
                        }
                        val onPlayerSized = sizeListener as kotlin.jvm.functions.Function1
                        composerImpl.p(false)
                        val playerModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.ui.layout.a_2.d(alignedModifier, onPlayerSized),
                            playerPadding
                        )
                        composerImpl.Q(2077913760)
                        val playerViewModel = onItemClick as Ie.d_2
                        val viewModelChanged = composerImpl.h(playerViewModel)
                        var stopAction = composerImpl.G()
                        // The stop action is a reference to onUserStopLiveAudio on the current
                        // view model. It is rebuilt when the view model changes, so it does not
                        // call an older instance.
                        if (viewModelChanged || stopAction === empty) {
                            stopAction = lf.k_2(
                                0, playerViewModel, Ie.d_2::class.java, "onUserStopLiveAudio",
                                "onUserStopLiveAudio()V", 0, 1
                            )
                            composerImpl.a0(stopAction)
                        }
                        val onStop = stopAction as M5.g_2
                        composerImpl.p(false)
                        A_2.g(playerModifier, haze, null, onStop as kotlin.jvm.functions.Function0, composerImpl, 48)
                        composerImpl.p(false)
                        playerShown = true
                    }
                }
                // The hide effect is built once and keyed on Unit, and it is reached only when no
                // bar was drawn in this pass.
                if (!playerShown) {
                    composerImpl.Q(-9093133)
                    composerImpl.Q(2077917850)
                    var hideEffect = composerImpl.G()
                    if (hideEffect === empty) {
                        hideEffect = mc.e_2(navigator, null)
                        composerImpl.a0(hideEffect)
                    }
                    val hideEffectBlock = hideEffect as kotlin.jvm.functions.Function2
                    composerImpl.p(false)
                    X.d_2.f(hideEffectBlock, composerImpl, unit)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
                // This section comes after the box is closed by p(true), so the update dialogs and
                // the error message are emitted outside the box.
                val updateState = (onPlay as X_2).value as Ie.g_2
                // Ie.f_2.a means there is nothing to do. Any other value must be an Ie.e_2, or
                // A2.c_2(9) is thrown.
                if (updateState != Ie.f_2.a) {
                    if (updateState !is Ie.e_2) {
                        throw A2.c_2(9)
                    }
                    val availableUpdate = updateState as Ie.e_2
                    val ordinal = availableUpdate.a.ordinal
                    // The ordinal of a selects the case. 0 and 1 emit only an empty group. 2 shows
                    // V_2.E with an update-now action and null as the second action. 3 shows both
                    // actions, but only when b is false. Any other ordinal throws.
                    if (ordinal != 0 && ordinal != 1) {
                        val updater = onRetry as Ie.l
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw g6.f_2.h(263206442, composerImpl, false)
                            }
                            composerImpl.Q(-430271636)
                            if (!availableUpdate.b) {
                                composerImpl.Q(263218962)
                                val nowChanged = composerImpl.h(updater)
                                var updateNow = composerImpl.G()
                                // Each action reference is rebuilt when h reports a change in the
                                // updater, so the dialog always calls the current Ie.l.
                                if (nowChanged || updateNow === empty) {
                                    updateNow = lf.k_2(
                                        0, updater, Ie.l::class.java, "onUpdateNowClick", "onUpdateNowClick()V",
                                        0, 3
                                    )
                                    composerImpl.a0(updateNow)
                                }
                                val onUpdateNow = updateNow as M5.g_2
                                composerImpl.p(false)
                                val onUpdateNowAction = onUpdateNow as kotlin.jvm.functions.Function0
                                composerImpl.Q(263221396)
                                val laterChanged = composerImpl.h(updater)
                                var updateLater = composerImpl.G()
                                if (laterChanged || updateLater === empty) {
                                    val laterReference = lf.k_2(
                                        0, updater, Ie.l::class.java, "onUpdateLaterClick",
                                        "onUpdateLaterClick()V", 0, 4
                                    )
                                    composerImpl.a0(laterReference)
                                    updateLater = laterReference
                                }
                                val onUpdateLater = updateLater as M5.g_2
                                composerImpl.p(false)
                                // Both actions are passed with the trailing 0, 0, while the
                                // single-action call in the ordinal 2 case passes 0, 2 with null
                                // as the second action.
                                V_2.E(onUpdateNowAction, onUpdateLater as kotlin.jvm.functions.Function0, composerImpl, 0, 0)
                            }
                            composerImpl.p(false)
                        } else {
                            composerImpl.Q(263209090)
                            composerImpl.Q(263210866)
                            val nowChanged = composerImpl.h(updater)
                            var updateNow = composerImpl.G()
                            if (nowChanged || updateNow === empty) {
                                updateNow = lf.k_2(0, updater, Ie.l::class.java, "onUpdateNowClick", "onUpdateNowClick()V", 0, 2)
                                composerImpl.a0(updateNow)
                            }
                            val onUpdateNow = updateNow as M5.g_2
                            composerImpl.p(false)
                            V_2.E(onUpdateNow as kotlin.jvm.functions.Function0, null, composerImpl, 0, 2)
                            composerImpl.p(false)
                        }
                    } else {
                        composerImpl.Q(263226295)
                        composerImpl.p(false)
                    }
                    composerImpl.Q(263228087)
                    // The holder is created once, with a null starting value, and shared with the
                    // update effect below. The message branch and the effect therefore read the
                    // same object.
                    var errorHolder = composerImpl.G()
                    if (errorHolder === empty) {
                        errorHolder = X.d_2.M(null, S_2.j)
                        composerImpl.a0(errorHolder)
                    }
                    val downloadError = errorHolder as X_2
                    composerImpl.p(false)
                    val error = downloadError.value as ra.g_2?
                    composerImpl.Q(263232807)
                    // The error type maps to a string resource: ra.f_2 gives the network text,
                    // ra.d_2 the insufficient-space text and ra.e_2 the general title. Any other
                    // non-null error throws A2.c_2(9).
                    if (error != null) {
                        val messageRes: Int
                        if (error is ra.f_2) {
                            messageRes = R.string.error_network_text
                        } else if (error is ra.d_2) {
                            messageRes = R.string.error_download_insufficient_space
                        } else {
                            if (error !is ra.e_2) {
                                throw A2.c_2(9)
                            }
                            messageRes = R.string.error_general_title
                        }
                        val message = J_2.N(composerImpl, messageRes)
                        composerImpl.Q(2077980418)
                        var dismissError = composerImpl.G()
                        if (dismissError === empty) {
                            // The dismiss callback is built once around the same holder, with the
                            // argument 3.
                            dismissError = u_2(downloadError, 3)
                            composerImpl.a0(dismissError)
                        }
                        val onErrorDismissed = dismissError as kotlin.jvm.functions.Function1
                        composerImpl.p(false)
                        // The flag mixes the caller's bits into a fixed value. For changedFlags =
                        // 6, 6 shl 6 is 0x180, masking with 0x380 keeps 0x180, and or 0x30 gives
                        // 0x1B0.
                        screenScope.a(message, onErrorDismissed, composerImpl, ((changedFlags shl 6) and 0x380) or 0x30)
                    }
                    composerImpl.p(false)
                    composerImpl.Q(263259882)
                    val updateChanged = composerImpl.h(updateState)
                    var updateEffect = composerImpl.G()
                    // The update effect is rebuilt when h reports a change in updateState. It
                    // receives the narrowed Ie.e_2 and the error holder, and it is keyed on Unit.
                    if (updateChanged || updateEffect === empty) {
                        updateEffect = mc.g_2(updateState as Ie.e_2, downloadError, null)
                        composerImpl.a0(updateEffect)
                    }
                    val updateEffectBlock = updateEffect as kotlin.jvm.functions.Function2
                    composerImpl.p(false)
                    X.d_2.f(updateEffectBlock, composerImpl, unit)
                }
                return unit
            }
        }
    }

    /**
     * Builds variant 1. The parameter order differs from the first constructor, since onBack comes
     * right after onRetry and onRefresh comes before onFavoriteClick, so positional callers must
     * follow this list.
     */
    constructor(
        hazeState: I4.n_2,
        state: Me.d_2,
        onRetry: kotlin.jvm.functions.Function0,
        onBack: kotlin.jvm.functions.Function0,
        onDismiss: kotlin.jvm.functions.Function1,
        onItemClick: kotlin.jvm.functions.Function1,
        onRefresh: kotlin.jvm.functions.Function0,
        onFavoriteClick: kotlin.jvm.functions.Function1,
        onShare: kotlin.jvm.functions.Function1,
        onPlay: kotlin.jvm.functions.Function1
    ) {
        variant = 1
        this.hazeState = hazeState
        this.state = state
        this.onRetry = onRetry
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.onItemClick = onItemClick
        this.onRefresh = onRefresh
        this.onFavoriteClick = onFavoriteClick
        this.onShare = onShare
        this.onPlay = onPlay
    }

    /**
     * Builds variant 2. None of these arguments is a plain function type: state and the observed
     * values are read through value, and onBack carries the Xc.a_2 used across the screen.
     */
    constructor(
        state: Q0_2,
        onRetry: Ie.l,
        onBack: Xc.a_2,
        onRefresh: X_2,
        hazeState: I4.n_2,
        onDismiss: g2.B_2,
        onItemClick: Ie.d_2,
        onFavoriteClick: X_2,
        onShare: Q0_2,
        onPlay: X_2
    ) {
        variant = 2
        this.state = state
        this.onRetry = onRetry
        this.onBack = onBack
        this.onRefresh = onRefresh
        this.hazeState = hazeState
        this.onDismiss = onDismiss
        this.onItemClick = onItemClick
        this.onFavoriteClick = onFavoriteClick
        this.onShare = onShare
        this.onPlay = onPlay
    }
}
