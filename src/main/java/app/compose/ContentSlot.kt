/*
 * Packs the arguments of four different screen bodies into one composable object and draws the
 * matching body when invoked. Each secondary constructor stores a fixed kind number and spreads
 * its arguments over the eight untyped slots, in an order of its own. invoke then switches on that
 * kind and casts each slot back to the type that constructor took. Kinds 0, 1 and 2 build a
 * LazyColumn filled by an overview, detail or results content builder, while the search kind draws
 * a header, field and result chips. A constructor's slot order and its branch's casts must stay in
 * step, or composition fails at a cast or at the call that uses the value.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.SearchField
import app.chips.ResultChips
import app.common.BoundCallback
import app.detail.DetailListContent
import app.detail.DetailModel
import app.events.ScrollToTopHandler
import app.items.ItemHandler
import app.layout.ScreenInsets
import app.navigation.NavigateAction
import app.overview.OverviewModel
import app.results.ResultsListContent
import app.results.ResultsModel
import app.scope.rememberScopedController
import app.scroll.CollapsingScrollState
import app.search.SearchHeader
import app.search.SearchResultsState
import app.search.SearchUiState
import app.session.SessionState
import ui.ThemeDefaults
import app.util.combinePadding

/**
 * Composable screen content; [kind] selects which of the four layouts is shown,
 * and each secondary constructor captures the values that layout needs.
 */
internal class ContentSlot private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Function<*>,
    private val seventh: Any?,
    private val eighth: (Any?) -> Unit,
) : @Composable () -> Unit {

    /**
     * Results layout, kind 2: the scroll state goes in the first slot and the model in the fourth,
     * unlike the overview and detail constructors, which put the model first.
     */
    constructor(
        scrollState: CollapsingScrollState,
        insets: ScreenInsets,
        header: ComposableLambda,
        model: ResultsModel,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        session: SessionState,
        onItemClick: (Any?) -> Unit,
    ) : this(2, scrollState, insets, header, model, onAction, onSecondaryAction, session, onItemClick)

    /**
     * Each branch reads only the slots its own constructor filled and casts them back; the
     * suppression covers the casts to generic and function types.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Only 0, 1 and 2 are matched explicitly; kind 3, set by the search constructor, and any
        // other value take the else branch.
        when (kind) {
            0 -> {
                // The list state survives recomposition, so the scroll-to-top handler always
                // animates this same list back to item 0.
                val listState = rememberLazyListState()
                ScrollToTopHandler { listState.animateScrollToItem(0) }
                val insets = second as ScreenInsets
                // The remember keys cover every slot the content builder captures, so a new model
                // or callback rebuilds the item content while unchanged values reuse the old one.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = insets.contentPadding(),
                    verticalArrangement = Arrangement.spacedBy(ThemeDefaults.appDims.itemSpacing),
                    content = remember(insets, first, eighth, fifth, third, sixth, fourth, seventh) {
                        // Arguments follow the overview constructor's parameter order, not the
                        // slot order.
                        OverviewListContent(
                            second as ScreenInsets,
                            fifth as () -> Unit,
                            sixth as () -> Unit,
                            seventh as () -> Unit,
                            eighth,
                            third as (Any?) -> Unit,
                            fourth as (Any?) -> Unit,
                            first as OverviewModel,
                        )
                    },
                )
            }

            1 -> {
                val insets = second as ScreenInsets
                // Each item's padding combines the insets' item padding with 16 dp horizontal
                // padding.
                val itemPadding = combinePadding(insets.itemPadding(), PaddingValues(horizontal = 16.dp))
                val controller = rememberScopedController(LocalContext.current)
                val context = LocalContext.current
                val model = first as DetailModel
                // The effect restarts only when the context changes; its callback is remembered
                // per model and controller, so a plain recomposition does not allocate a new one.
                DisposableEffect(
                    context,
                    remember(model, controller) {
                        BoundCallback(15, model, controller) as DisposableEffectScope.() -> DisposableEffectResult
                    },
                )
                // This list keeps no explicit state and joins the collapsing scroll state's nested
                // scrolling. Its bottom padding is the insets' bottom plus 16 dp, so a 24 dp
                // bottom inset gives 40 dp.
                LazyColumn(
                    modifier = Modifier.nestedScroll((third as CollapsingScrollState).nestedScrollConnection),
                    contentPadding = PaddingValues(bottom = insets.contentPadding().calculateBottomPadding() + 16.dp),
                    verticalArrangement = Arrangement.spacedBy(ThemeDefaults.appDims.itemSpacing),
                    content = remember(fourth, itemPadding, fifth, model, controller, insets, sixth, seventh, eighth) {
                        // The controller is not a slot; it is created in this branch and is listed
                        // among the remember keys, so a new controller rebuilds the content.
                        DetailListContent(
                            first as DetailModel,
                            second as ScreenInsets,
                            seventh as SessionState,
                            eighth,
                            fourth as ComposableLambda,
                            itemPadding,
                            fifth as ItemHandler,
                            controller,
                            sixth as NavigateAction,
                        )
                    },
                )
            }

            2 -> {
                val insets = second as ScreenInsets
                // Same nested-scroll hookup and bottom padding as the detail list, but the scroll
                // state comes from the first slot, where the results constructor stores it.
                LazyColumn(
                    modifier = Modifier.nestedScroll((first as CollapsingScrollState).nestedScrollConnection),
                    contentPadding = PaddingValues(bottom = insets.contentPadding().calculateBottomPadding() + 16.dp),
                    verticalArrangement = Arrangement.spacedBy(ThemeDefaults.appDims.itemSpacing),
                    content = remember(third, fourth, insets, fifth, sixth, seventh, eighth) {
                        // The model comes from the fourth slot and the header lambda from the
                        // third.
                        ResultsListContent(
                            fourth as ResultsModel,
                            second as ScreenInsets,
                            seventh as SessionState,
                            eighth,
                            third as ComposableLambda,
                            fifth as () -> Unit,
                            sixth as () -> Unit,
                        )
                    },
                )
            }

            else -> {
                // The search layout is a full-width column painted with the theme background.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(ThemeDefaults.appColors.background, RectangleShape),
                ) {
                    // showHeader is a MutableState held by the caller; reading value here
                    // subscribes this scope, so setting it elsewhere animates the header in or
                    // out.
                    val showHeader = first as MutableState<Boolean>
                    AnimatedVisibility(visible = showHeader.value) {
                        SearchHeader(fourth as FocusRequester, seventh as () -> Unit)
                    }
                    val state = second as SearchUiState
                    val onFocusChange = fifth as () -> Unit
                    SearchField(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 24.dp, bottom = 16.dp),
                        state.query,
                        eighth,
                        remember(showHeader, onFocusChange) {
                            // This focus callback wraps onFocusChange and showHeader. It is
                            // remembered on both, so the field keeps the same object across
                            // recompositions until either changes.
                            BoundCallback(28, onFocusChange, showHeader) as (Any?) -> Unit
                        },
                        sixth as () -> Unit,
                    )
                    // Chips appear only for the results variant of the state; the smart cast then
                    // exposes its results list.
                    if (state is SearchResultsState) {
                        ResultChips(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp),
                            PaddingValues(horizontal = 16.dp),
                            state.results,
                            third as (Any?) -> Unit,
                        )
                    }
                }
            }
        }
    }

    /**
     * Overview layout, kind 0: the model takes the first slot, the two item-event callbacks the
     * third and fourth, and the three actions the fifth to seventh.
     */
    constructor(
        insets: ScreenInsets,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onItemEvent: (Any?) -> Unit,
        onSecondaryItemEvent: (Any?) -> Unit,
        model: OverviewModel,
    ) : this(0, model, insets, onItemEvent, onSecondaryItemEvent, onAction, onSecondaryAction, onTertiaryAction, onItemClick)

    /**
     * Detail layout, kind 1: the slots follow the parameter order, except that model and insets
     * swap places.
     */
    constructor(
        insets: ScreenInsets,
        model: DetailModel,
        scrollState: CollapsingScrollState,
        header: ComposableLambda,
        itemHandler: ItemHandler,
        navigateAction: NavigateAction,
        session: SessionState,
        onItemClick: (Any?) -> Unit,
    ) : this(1, model, insets, scrollState, header, itemHandler, navigateAction, session, onItemClick)

    /**
     * Search layout, kind 3: showHeader takes the first slot and onQueryChange the eighth, the
     * only slot typed as (Any?) -> Unit, so it needs no cast.
     */
    constructor(
        state: SearchUiState,
        onQueryChange: (Any?) -> Unit,
        showHeader: MutableState<Boolean>,
        onFocusChange: () -> Unit,
        onClear: () -> Unit,
        onResultSelected: (Any?) -> Unit,
        focusRequester: FocusRequester,
        onBack: () -> Unit,
    ) : this(3, showHeader, state, onResultSelected, focusRequester, onFocusChange, onClear, onBack, onQueryChange)
}
