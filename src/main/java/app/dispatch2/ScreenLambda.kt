/*
 * Draws one screen from a state read from stateSource. When the status is an i2.z_2 it shows an
 * error view with a retry action; otherwise it shows a pull-to-refresh container whose content is
 * an AdapterRegistry. Each branch keeps a refresh callback bound to the state's refresh(). kind
 * only chooses the numeric keys and the ActionInvoker argument: zero picks the first set, and
 * every other value picks the second.
 */
package app.dispatch2

import androidx.compose.runtime.Composer
import app.actions.ActionInvoker
import app.error.ApiError
import app.error.ErrorReason
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.settings2.SnackbarHostHolder
import app.ui.common.UiUtils
import app.ui2.ComposeHelpers
import app.ui2.RefreshHelpers
import flow.ChannelFlowWrapper

/**
 * Invoked with the snackbar holder, the composer and the change flags, in that order; other
 * argument types fail the casts.
 */
class ScreenLambda(
    private val stateSource: ChannelFlowWrapper,
    private val modifier: I4.n_2,
    private val onAction: Function1<Any?, Unit>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val snackbarHolder: SnackbarHostHolder = p1 as SnackbarHostHolder
        val `$composer`: androidx.compose.runtime.Composer = p2 as androidx.compose.runtime.Composer
        val `$changed`: Int = (p3 as Number).toInt()
        val state: j2.c_2 = j2.h_2.a(stateSource, `$composer`)
        // Loading means the status equals i2.A_2.b; an error is any status of type i2.z_2.
        val isLoading: Boolean = (state.d().a == i2.A_2.b)
        val hasError: Boolean = (state.d().a is i2.z_2)
        val emptyKey: X.S_2 = Composer.Empty
        val boxModifier: androidx.compose.ui.Modifier
        // kind selects the group keys of one of the two screens sharing this body
        if (hasError) {
            (`$composer` as androidx.compose.runtime.ComposerImpl).Q(if (kind == 0) 1422525153 else 76036508)
            boxModifier =
                androidx.compose.foundation.layout.a_2.i(androidx.compose.ui.Modifier, snackbarHolder.contentPadding())
            // When no error can be read, the error view still shows, with ApiError(null) as its
            // reason.
            var error: ErrorReason? = UiUtils.getClassIdOrNull(state)
            if (error == null) {
                error = ApiError(null)
            }
            (`$composer` as androidx.compose.runtime.ComposerImpl).Q(if (kind == 0) 1015725905 else -551729866)
            val invalid: Boolean = `$composer`.h(state)
            var it: Any? = `$composer`.G()
            // A new ActionInvoker goes to a0 only when h(state) is true or G() returns
            // Composer.Empty; otherwise the value from G() is reused. Its last argument is 7 for
            // kind 0 and 10 otherwise.
            if (invalid || it == emptyKey) {
                val refreshAction = ActionInvoker(
                    0,
                    state,
                    j2.c_2::class.java,
                    "refresh",
                    "refresh()V",
                    0,
                    if (kind == 0) 7 else 10
                )
                (`$composer` as androidx.compose.runtime.ComposerImpl).a0(refreshAction)
                it = refreshAction
            }
            `$composer`.p(false)
            RefreshHelpers.ErrorView(
                boxModifier,
                error,
                false,
                it as Function0<Unit>,
                `$composer`,
                0,
                4
            )
            `$composer`.p(false)
        } else {
            (`$composer` as androidx.compose.runtime.ComposerImpl).Q(if (kind == 0) 1422846096 else 76346074)
            boxModifier =
                ComposeHelpers.inspectionSafeHaze(
                    androidx.compose.foundation.layout.c_2.c,
                    modifier,
                    0L,
                    0.0F,
                    `$composer`,
                    14
                )
            (`$composer` as androidx.compose.runtime.ComposerImpl).Q(if (kind == 0) 1015736913 else -551718858)
            val invalid: Boolean = `$composer`.h(state)
            var it: Any? = `$composer`.G()
            // Same reuse rule as the error branch, with a last argument of 8 for kind 0 and 11
            // otherwise.
            if (invalid || it == emptyKey) {
                val refreshAction: ActionInvoker = ActionInvoker(
                    0,
                    state,
                    j2.c_2::class.java,
                    "refresh",
                    "refresh()V",
                    0,
                    if (kind == 0) 8 else 11
                )
                (`$composer` as androidx.compose.runtime.ComposerImpl).a0(refreshAction)
                it = refreshAction
            }
            `$composer`.p(false)
            // The header height uses the holder and the change flags masked with 14, keeping only
            // bits 1 to 3.
            val pullRefreshState = RefreshHelpers.rememberPullRefreshState(
                isLoading,
                it as Function0<Unit>,
                UiUtils.calculateHeaderHeight(snackbarHolder, `$composer`, `$changed` and 14),
                `$composer`,
                0
            )
            // The content carries isLoading, the holder, the state, onAction and kind, under a key
            // that also depends on kind.
            UiUtils.PullToRefreshContent(
                boxModifier,
                pullRefreshState,
                isLoading,
                false,
                f0.b_2.c(
                    if (kind == 0) -1964184856 else -72585208,
                    AdapterRegistry(isLoading, snackbarHolder, state, onAction, kind),
                    `$composer`,
                ),
                `$composer`,
                24640,
                8,
            )
            `$composer`.p(false)
        }
        return Unit
    }
}
