/*
 * Builds the lazy-list items for one of three screens from a single class, with kind choosing the
 * branch. The first constructor takes a snackbar host and a pager and keeps whatever kind it is
 * given. The second fixes kind at 2 and puts two callbacks into those same fields. invoke casts
 * state and the shared fields back to the types its branch expects, so state and kind must agree
 * with what the constructor stored.
 */
package app.ui.lazy

import E.i_2
import androidx.compose.foundation.lazy.LazyListScope
import F5.k_2
import kotlin.jvm.functions.Function1
import F5.n_2
import kotlin.jvm.functions.Function2
import androidx.fragment.app.G0_2
import app.audio.content.ContentPlayable
import app.catchup2.CatchupListSingletons
import app.catchup2.ListItemContent
import app.content3.ContentState as ContentState3
import app.home.ContentState
import app.main2.PlayerState
import app.paging.PagedItemLambda
import app.ui.content.ScreenContentLambda
import app.ui.content.ScreenContentLambda2
import app.section.SectionItemLambda
import app.settings2.SnackbarHostHolder
import j2.c_2

/**
 * Builds the items of a lazy list; [kind] selects which list is built
 * (0 and 1 for the two column lists, anything else for the player row).
 */
internal class LazyContentBuilder : k_2<i_2, Unit> {
    val kind: Int
    /**
     * Holds an app.home ContentState for kind 0, an app.content3 ContentState for kind 1 and a
     * PlayerState otherwise; invoke casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    val state: Any?
    val hostOrCallback: Any?
    val pagerOrCallback: Any?
    val onClick: k_2<*, *>
    /**
     * Passed to the section and content lambdas; in the player branch only the last item uses it.
     */
    val onAction: k_2<*, *>

    /**
     * Keeps kind as given, with no check against state; host and pager go into the fields that
     * kind 2 reads as callbacks.
     */
    constructor(
        state: Any?,
        host: SnackbarHostHolder,
        pager: c_2,
        onClick: k_2<*, *>,
        onAction: k_2<*, *>,
        kind: Int,
    ) {
        this.kind = kind
        this.state = state
        hostOrCallback = host
        pagerOrCallback = pager
        this.onClick = onClick
        this.onAction = onAction
    }

    /**
     * Each call appends to the lazy-list scope, so the order of calls here is the order on screen.
     */
    override fun invoke(scope: i_2) {
        when (kind) {
            0 -> {
                val contentState = state as ContentState
                LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(815833814, ScreenContentLambda2(contentState, 6), true), 3)
                LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-945952115, SectionItemLambda(5, onAction, contentState), true), 3)
                // While loading, a shared loading item follows the two leading items.
                if (contentState.isLoading) {
                    i_2.Z(scope, null, LazyContentSingletons.loadingItem, 3)
                }
                val empty = contentState.items.isEmpty()
                val host = hostOrCallback as SnackbarHostHolder
                // The content item needs items and a finished load, so it never shows together
                // with the loading item.
                if (!empty && !contentState.isLoading) {
                    LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-1899126872, ScreenContentLambda(contentState, 7, host, onAction), true), 3)
                }
                val itemLambda = PagedItemLambda(contentState, 11)
                // The paged items are always appended last, with host, pager, onClick and a
                // PagedItemLambda passed through.
                G0_2.M(host, scope, contentState.pagedItems, pagerOrCallback as c_2, onClick, itemLambda, 0, true, true, true, 32)
            }

            // Same sequence as kind 0 for the app.content3 state, with its own lambda keys, index
            // values and loading item.
            1 -> {
                val contentState = state as ContentState3
                LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(422335505, ListItemContent(onAction, contentState, 0), true), 3)
                LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-1339450424, ListItemContent(onAction, contentState, 1), true), 3)
                if (contentState.isLoading) {
                    i_2.Z(scope, null, CatchupListSingletons.loadingItem, 3)
                }
                val empty = contentState.items.isEmpty()
                val host = hostOrCallback as SnackbarHostHolder
                if (!empty && !contentState.isLoading) {
                    LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(2002342115, ScreenContentLambda(contentState, 13, host, onAction), true), 3)
                }
                val itemLambda = PagedItemLambda(contentState, 21)
                G0_2.M(host, scope, contentState.pagedItems, pagerOrCallback as c_2, onClick, itemLambda, 0, true, true, true, 32)
            }

            else -> {
                // Adds up to three items, each guarded by its own check; with nothing selected and
                // content that is not ContentPlayable, the list stays empty.
                val playerState = state as PlayerState
                // The details row needs both a selection and its details; hostOrCallback is cast
                // to Function2 here, so this branch fails if it holds a host.
                if (playerState.selected != null && playerState.details != null) {
                    i_2.Z(
                        scope,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaImpl(-1863153555, ScreenContentLambda(playerState, onClick, hostOrCallback as Function2<*, *, *>, 15), true),
                        3
                    )
                }
                // The playable row shows only for ContentPlayable content and uses the callback
                // stored in pagerOrCallback.
                if (playerState.content is ContentPlayable) {
                    i_2.Z(
                        scope,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaImpl(694656036, SectionItemLambda(16, playerState, pagerOrCallback as Function2<*, *, *>), true),
                        3
                    )
                }
                // The last row needs only a selection, so it can show even while details is still
                // null.
                if (playerState.selected != null) {
                    LazyListScope.Z(scope, null, androidx.compose.runtime.internal.ComposableLambdaImpl(-2017959195, SectionItemLambda(17, onAction, playerState), true), 3)
                }
            }
        }
    }

    /**
     * Player-list constructor: sets kind to 2 and stores the two callbacks in hostOrCallback and
     * pagerOrCallback, which the player branch casts to Function2.
     */
    constructor(
        state: PlayerState,
        onClick: k_2<*, *>,
        onSelectedAction: n_2<*, *, *>,
        onPlayableAction: n_2<*, *, *>,
        onAction: k_2<*, *>,
    ) {
        kind = 2
        this.state = state
        this.onClick = onClick
        hostOrCallback = onSelectedAction
        pagerOrCallback = onPlayableAction
        this.onAction = onAction
    }

}
