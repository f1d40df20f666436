/*
 * Implements one three-argument function object that holds an integer branch and three untyped
 * slots (payload, callback, onAction). When invoked with a scope or receiver, a Composer and a
 * boxed Int of change flags, it runs one of nineteen composable bodies chosen by branch. Each body
 * casts the slots to the types it needs, so a slot of the wrong type fails with a
 * ClassCastException only at invoke time. Most bodies first check the flags and the composer to
 * skip unchanged work. They then open replace groups or layout nodes, remember callback objects
 * keyed on their inputs, and end every group they open.
 */
package app.ui.content

import actions.BookmarkToggle
import android.widget.LinearLayout
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function2
import backdrop.BackdropScreen
import backdropmodel.BackdropModel
import bookmarks.BookmarkItem
import buttons.ButtonStyle
import buttons.CompactStyle
import buttons.RegularStyle
import carousel.CarouselData
import catalog.CatalogContent
import catalog.CatalogError
import catalog.CatalogLoading
import catalog.CatalogState
import chips.ChipComponents
import color.Colors
import app.theme.AppColors
import common.PickerStyles
import common.TopicsBody
import components.FilterRow
import components.GroupCloser
import composeutil.GroupHelpers
import datepicker.PickerTheme
import details.DetailInfo
import downloads.DownloadsContent
import downloads.DownloadsLoading
import app.downloads2.DownloadsState
import failures.UnexpectedValueException
import feed.FeedContent
import feed.FeedError
import feed.FeedLoading
import feed.FeedState
import filters.FilterOption
import following.AllFollowed
import following.FollowingState
import helpers.ComposeResources
import hero.HeroCarousel
import hero.ItemClick
import imaging.BackdropSource
import insets.BottomInsets
import androidx.compose.runtime.internal.ComposableLambdaImpl
import layout.Arrangements
import layout.Boxes
import layout.ColumnReceiver
import layout.Columns
import layout.ConstraintsScope
import layout.FixedPaddings
import layout.FlowScope
import layout.Paddings
import layout.RowReceiver
import layout.Rows
import layout.Spacers
import loading.LoadingIndicator
import material.DatePickers
import material.PickerState
import material.ProgressIndicators
import material.Texts
import material.TopBarBehavior
import news.NewsFilter
import node.NodeOps
import overview.OverviewContent
import overview.OverviewLoading
import overview.OverviewState
import pager.PageChange
import panel.PanelModel
import playback.NoPermission
import playback.PlaybackFailed
import playback.PlaybackLoading
import playback.PlaybackReady
import playback.PlaybackState
import playback.UnsupportedLocation
import refs.MethodReference
import runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.EmptySlot
import runtime.IntValueState
import runtime.Updaters
import runtime.ValueState
import screen.ScreenCallbacks
import screen.ScreenScope
import states.StateViews
import summary.SummaryContent
import summary.SummaryLoading
import summary.SummaryState
import summaryui.SummaryScreen
import support.FunctionRef
import support.Strings
import ui.ThemeDefaults
import tokens.ColorTokens
import tokens.SpacingTokens
import tokens.TypeTokens
import topics.TopicsContent
import topics.TopicsError
import topics.TopicsLoading
import topics.TopicsState
import tracking.OverviewScreenEvent
import tracking.SummaryScreenEvent
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiModifier
import androidx.compose.ui.Modifier
import unit.ConstraintBits
import unit.Dimension
import unit.Size
import videoplayer.PlayerViewModel
import views.PlayerViewFactory
import viewupdate.ViewUpdate
import widgets.Widgets
import za.co.ellevio.kfm945.R
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

/**
 * Composable content lambdas shared by several screens; [branch] selects which one runs.
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that invoke runs. The values 0 through 17 each pick a case, and any other
     * value, negatives included, renders the summary screen.
     */
    @JvmField
    val branch: Int

    /**
     * Untyped slot whose meaning depends on branch: a list of filter options in branch 0, a
     * backdrop source in branches 1 and 17, the video player activity in branch 11. The callback
     * and onAction fields below are untyped in the same way, and each branch casts all three on
     * every call.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val onAction: Any?

    constructor(payload: Any?, branch: Int, callback: Any?, onAction: Any?) {
        // Plain field assignment with no checks, so a slot of the wrong type for the chosen branch
        // goes unnoticed until invoke casts it.
        this.branch = branch
        this.payload = payload
        this.callback = callback
        this.onAction = onAction
    }

    /**
     * Fills the same fields with a different argument order. Here onAction must already be a
     * Function1.
     */
    constructor(payload: Any?, onAction: Function1<*, *>, callback: Any?, branch: Int) {
        // Stores the same four fields as the first constructor, so a lambda built either way
        // behaves the same once branch is fixed.
        this.branch = branch
        this.payload = payload
        this.onAction = onAction
        this.callback = callback
    }

    /**
     * Runs for branch 16. The overview state is compared to the loading singleton by equality, and
     * loading shows a progress indicator. An OverviewContent instance passes
     * OverviewScreenEvent.instance to a helper, then renders the content with callback and
     * onAction as no-argument handlers. Any other OverviewState ends in a thrown exception. Only
     * flags and 0xe is forwarded, the bits for the scope parameter; for example flags 0x16 becomes
     * 0x6.
     */
    private fun overviewContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ScreenScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val loading = OverviewLoading.instance
        val state = payload as OverviewState
        if (state == loading) {
            val impl = composer as ComposerImpl
            // Each outcome opens a replace group under its own key, so switching between loading
            // and content replaces the previous children instead of reusing them.
            impl.startReplaceGroup(-1662653115)
            LoadingIndicator.show(0, 1, impl, null)
            impl.endGroup(false)
        } else {
            // Reached only when the state is not the loading singleton; a new OverviewState
            // subtype fails here rather than rendering nothing.
            if (state !is OverviewContent) {
                throw GroupHelpers.unmatchedBranch(-1662654511, composer as ComposerImpl, false)
            }
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-2568114)
            androidx.core.view.O0_2.O(OverviewScreenEvent.instance, impl, 0)
            androidx.fragment.app.G0_2.l(scope, state, callback as Function0<Unit>, onAction as Function0<Unit>, impl, flags and 0xe)
            impl.endGroup(false)
        }
        return Unit
    }

    /**
     * Runs for branch 17 and emits the same top-start box as branch 1. The payload must be a
     * BackdropSource, which Widgets.backdrop turns into the box's modifier. The box's only content
     * is BackdropScreen.content, with onAction as a one-argument handler and callback cast to a
     * BackdropModel. The node opened by startReusableNode is closed by the final endGroup(true).
     */
    private fun backdropContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ScreenScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val backdropModifier = Widgets.backdrop(ModifierRoot.instance, payload as BackdropSource, 0L, 0.0f, composer, 14)
        val policy = Boxes.boxPolicy(Alignments.topStart, false)
        val impl = composer as ComposerImpl
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocalMap()
        // The modifier is materialized against the composer before the node is created or reused,
        // so the setModifier step below receives a finished value.
        val materialized = ModifierMaterializer.materialize(composer, backdropModifier)
        val factory = NodeOps.factory
        // Layout node sequence. While inserting, on first composition, a new node is created from
        // the factory; on recomposition the existing node is used instead. This must stay paired
        // with the endGroup(true) that closes the node.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The measure policy and composition locals are written first, then the key hash, then the
        // modifier. The node-emitting code in branches 1, 9, 11 and 12 keeps the same order.
        Updaters.set(NodeOps.setPolicy, composer, policy)
        Updaters.set(NodeOps.setLocals, composer, locals)
        val setKeyHash = NodeOps.setKeyHash
        // The compound key hash is written while inserting, or when the value stored in the slot
        // differs from the current hash; otherwise the write is left out.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            GroupHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Updaters.set(NodeOps.setModifier, composer, materialized)
        // Only the scope's change bits are forwarded; for flags 0x1F the callee receives 0xE.
        BackdropScreen.content(scope, onAction as Function1<Any?, Unit>, callback as BackdropModel, composer, flags and 0xe)
        impl.endGroup(true)
        return Unit
    }

    /**
     * Entry point for every call. p1 is the receiver or scope, p2 the Composer and p3 a boxed Int
     * of change flags. root is the base modifier that the branches extend. empty is the marker
     * that rememberedValue returns when nothing is stored yet, which is how each remember block
     * below detects first composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val root = ModifierRoot.instance
        val empty = EmptySlot.marker
        when (branch) {
            0 -> {
                // Branch 0 draws one chip for each filter option in payload. The callback slot
                // holds the currently selected title, which may be null, and onAction receives the
                // clicked title.
                p1 as FlowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skip check used by most branches: skipping is possible only when the lowest flag
                // bit is clear and the 0x10 bit is set, and then only if canSkip agrees. Flags 16
                // gives 16 and may skip; flags 17 gives 17 and flags 0 gives 0, and both always
                // recompose.
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                for (option in payload as ArrayList<FilterOption>) {
                    val title = option.title
                    // A null selected title marks no chip as selected. Otherwise selection is
                    // plain string equality, so two options with the same title are both shown
                    // selected.
                    val selectedTitle = callback as String?
                    val selected = if (selectedTitle == null) false else title == selectedTitle
                    val impl = composer as ComposerImpl
                    // Each loop iteration opens a replace group with the same key, and each group
                    // holds that option's own remembered click lambda.
                    impl.startReplaceGroup(-1372706777)
                    val handler = onAction as Function1<Any?, Unit>
                    // The SelectTitle click lambda is rebuilt when either the handler or this
                    // option's title changed since the previous composition. Otherwise the stored
                    // instance is reused, so the chip receives the same object.
                    val invalid = impl.changed(handler) or impl.changed(title)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = SelectTitle(0, title, handler)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.endGroup(false)
                    ChipComponents.chip(null, title, selected, onClick, impl, 0)
                }
                return Unit
            }
            1 -> {
                // Branch 1 renders the feed inside a top-start box whose modifier comes from the
                // BackdropSource in payload. The callback slot holds the FeedState and onAction
                // the feed handler.
                val scope = p1 as ScreenScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val backdropModifier = Widgets.backdrop(root, payload as BackdropSource, 0L, 0.0f, composer, 14)
                val policy = Boxes.boxPolicy(Alignments.topStart, false)
                val impl = composer as ComposerImpl
                // Same box node sequence as backdropContent. The box stays open while the feed
                // content is emitted as its children.
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, backdropModifier)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(NodeOps.setPolicy, composer, policy)
                Updaters.set(NodeOps.setLocals, composer, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(NodeOps.setModifier, composer, materialized)
                val state = callback as FeedState
                // FeedLoading is matched with is, so any loading instance shows the indicator. An
                // error shows an error view with a retry action, content shows the feed list, and
                // any other FeedState throws.
                if (state is FeedLoading) {
                    impl.startReplaceGroup(-282269590)
                    LoadingIndicator.show(6, 0, composer, androidx.compose.foundation.layout.c_2.d(root, 1.0f))
                    impl.endGroup(false)
                } else {
                    val handler = onAction as Function1<Any?, Unit>
                    if (state is FeedError) {
                        impl.startReplaceGroup(-282118651)
                        val error = state.error
                        // The inner group holds only the remembered RetryCallback, which is
                        // rebuilt only when a different handler instance arrives.
                        impl.startReplaceGroup(-1394570243)
                        val invalid = impl.changed(handler)
                        var remembered = impl.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = RetryCallback(2, handler)
                            impl.updateRememberedValue(remembered)
                        }
                        val onRetry = remembered as Function0<Unit>
                        impl.endGroup(false)
                        StateViews.errorView(null, error, false, onRetry, composer, 0, 5)
                        impl.endGroup(false)
                    } else {
                        if (state !is FeedContent) {
                            throw GroupHelpers.unmatchedBranch(-1394580189, impl, false)
                        }
                        impl.startReplaceGroup(-281870310)
                        val items = state.items
                        val refreshing = state.refreshing
                        val hasMore = state.hasMore
                        // Items, sections, banner, refreshing and hasMore come straight from
                        // FeedContent, and only the scope's change bits are forwarded.
                        ChipComponents.feedList(scope, items, state.sections, handler, state.banner, refreshing, hasMore, null, composer, flags and 0xe)
                        impl.endGroup(false)
                    }
                }
                // Closes the box node opened above. It runs after all three state outcomes, which
                // is why it sits outside the if/else.
                impl.endGroup(true)
                return Unit
            }
            2 -> {
                // Branch 2 wraps the child composable held in payload. It builds a ScreenScope
                // from the incoming padding and the TopBarBehavior in callback. It adds bottom
                // space for the navigation bar and the mini player, read from the BottomInsets in
                // onAction, then invokes the child with that scope.
                val insetPadding = p1 as Paddings
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // If neither low parameter bit is set, the padding's change state is computed
                // here: 4 when changed, 2 when unchanged. Flags 16 with an unchanged padding gives
                // dirty 18, and 18 and 0x13 is 18, so the body may skip. A changed padding gives
                // 20, which never skips.
                val dirty = if ((6 and flags) == 0) flags or (if ((composer as ComposerImpl).changed(insetPadding)) 4 else 2) else flags
                if ((dirty and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-112812439)
                impl.startReplaceGroup(-112815759)
                var remembered = impl.rememberedValue()
                // The scope is created only when the slot is empty, using the padding and top bar
                // behavior of that first composition. Later runs reuse it, and newer padding
                // reaches it only through paddingState below.
                if (remembered === empty) {
                    remembered = ScreenScope(insetPadding, callback as TopBarBehavior)
                    impl.updateRememberedValue(remembered)
                }
                val scope = remembered as ScreenScope
                impl.endGroup(false)
                val insets = onAction as BottomInsets
                // The padding is built from two additions. The first adds the incoming padding to
                // one built from the navigation bar inset's value. The second adds that result to
                // one built from the mini player's height.
                val padding = ComposeResources.plusPadding(
                    ComposeResources.plusPadding(
                        insetPadding,
                        androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, Dimension.of((insets.navigationBar.value as Dimension).value), 7),
                        impl
                    ),
                    androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, (insets.miniPlayer.value as Size).height, 7),
                    impl
                )
                // Writes the combined padding into the remembered scope on every run, so anything
                // reading paddingState sees the latest value even though the scope object is not
                // rebuilt.
                scope.paddingState.value = padding
                impl.endGroup(false)
                (payload as ComposableLambdaImpl).invoke(scope, impl, 0)
                return Unit
            }
            3 -> {
                // Branch 3 shows a filter row for the options of the NewsFilter in payload, with
                // onAction receiving the picked option. After the row comes a chip labelled from
                // the filter_news string; it is never shown as selected and calls callback when
                // clicked.
                p1 as FlowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val zero = 0f
                // A FixedPaddings of zero on all four sides gives the row no padding of its own.
                FilterRow.row(null, FixedPaddings(zero, zero, zero, zero), (payload as NewsFilter).options, onAction as Function1<Any?, Unit>, composer, 48, 1)
                ChipComponents.chip(null, Strings.get(composer, R.string.filter_news), false, callback as Function0<Unit>, composer, 384)
                return Unit
            }
            4 -> {
                // Branch 4 shows the hero carousel for the items of the CarouselData in payload,
                // with onAction handling item clicks. The callback slot is an int state holding
                // the current page.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val items = (payload as CarouselData).items
                val pageState = callback as IntValueState
                // The current page is read here and passed as a plain int. Page changes go back
                // through the remembered PageChange, which is rebuilt only when a different state
                // object is supplied.
                val page = pageState.intValue()
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1931944588)
                val invalid = impl.changed(pageState)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = PageChange(pageState, 0)
                    impl.updateRememberedValue(remembered)
                }
                val onPageChange = remembered as Function1<Any?, Unit>
                impl.endGroup(false)
                HeroCarousel.carousel(items, onAction as Function1<Any?, Unit>, page, onPageChange, impl, 0)
                return Unit
            }
            5 -> {
                // Branch 5 picks a wide or compact panel layout from the constraints scope. The
                // payload slot holds extra padding, callback the PanelModel and onAction the
                // handler.
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Same dirty computation as branch 2, here applied to the constraints scope.
                val dirty = if ((6 and flags) == 0) flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else flags
                if ((dirty and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val constraints = scope.constraints
                val maxHeightDp: Float
                // Unbounded height becomes positive infinity, which always compares as at least
                // half the width and so always takes the wide layout.
                if (ConstraintBits.hasBoundedHeight(constraints)) {
                    val maxHeight = ConstraintBits.maxHeight(constraints)
                    maxHeightDp = scope.density.toDp(maxHeight)
                } else {
                    maxHeightDp = Float.POSITIVE_INFINITY
                }
                // Compares the available height in dp with half the width. With maxWidth 400 and
                // height 300, 300 against 200 is non-negative, so wideLayout runs; with height 150
                // the result is negative and compactLayout runs. Equal values count as wide.
                val compare = maxHeightDp.compareTo(scope.maxWidth() / 2)
                val handler = onAction as Function1<Any?, Unit>
                val panel = callback as PanelModel
                val padding = payload as Paddings
                if (compare >= 0) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1369910346)
                    val horizontal = 32f
                    val vertical = 24f
                    // The wide case adds FixedPaddings(32, 24, 32, 24) to the payload padding,
                    // applies the result to root and chains c_2.c.
                    StateViews.wideLayout(
                        androidx.compose.foundation.layout.a_2.i(
                            root,
                            ComposeResources.plusPadding(padding, FixedPaddings(horizontal, vertical, horizontal, vertical), impl)
                        ).then(androidx.compose.foundation.layout.c_2.c),
                        panel, handler, impl, 0
                    )
                    impl.endGroup(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1370263002)
                    // The compact case adds a padding built from 24 and 0 instead. Each case has
                    // its own replace group key, so switching between them replaces the subtree.
                    StateViews.compactLayout(
                        androidx.compose.foundation.layout.a_2.i(
                            root,
                            ComposeResources.plusPadding(padding, androidx.compose.foundation.layout.a_2.a(24f, 0.0f, 2), impl)
                        ).then(androidx.compose.foundation.layout.c_2.c),
                        panel, handler, impl, 0
                    )
                    impl.endGroup(false)
                }
                return Unit
            }
            6 -> {
                // Branch 6 shows a date picker. The payload slot holds the PickerTheme, which is
                // turned into picker colors; callback is the PickerState and onAction the
                // modifier. The selection therefore lives in the caller's PickerState.
                p1 as ColumnReceiver
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val colors = PickerStyles.colors(payload as PickerTheme, composer)
                DatePickers.picker(callback as PickerState, onAction as UiModifier, null, null, null, true, colors, composer, 196608)
                return Unit
            }
            7 -> {
                // Branch 7 lists the topics of the TopicsContent in payload, using the ScreenScope
                // in callback; onAction handles a tapped topic.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val dimensionsLocal = ThemeDefaults.LocalAppDimensions
                val impl = composer as ComposerImpl
                // The horizontal spacing token from the app dimensions local is applied on both
                // sides, with zero top and bottom.
                val listPadding = androidx.compose.foundation.layout.a_2.n(
                    root,
                    (impl.consume(dimensionsLocal) as SpacingTokens).horizontal, 0.0f,
                    (impl.consume(dimensionsLocal) as SpacingTokens).horizontal, 0.0f, 10
                )
                val topics = (payload as TopicsContent).topics
                impl.startReplaceGroup(173193734)
                val handler = onAction as Function1<Any?, Unit>
                // The ItemClick wrapper is rebuilt only when a different handler instance arrives,
                // so the list receives a stable callback.
                val invalid = impl.changed(handler)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = ItemClick(3, handler)
                    impl.updateRememberedValue(remembered)
                }
                val onTopicClick = remembered as Function1<Any?, Unit>
                impl.endGroup(false)
                androidx.datastore.preferences.protobuf.e0_2.k(callback as ScreenScope, topics, listPadding, onTopicClick, impl, 0)
                return Unit
            }
            8 -> {
                // Branch 8 renders the topics screen from the TopicsState in payload. Loading and
                // error views are both inset by the scope's content padding. Content goes to
                // TopicsBody.content with callback and onAction as one-argument handlers. Any
                // other TopicsState throws.
                val scope = p1 as ScreenScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val state = payload as TopicsState
                if (state is TopicsLoading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1791310615)
                    LoadingIndicator.show(
                        0, 0, impl,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, scope.contentPadding())
                    )
                    impl.endGroup(false)
                } else if (state is TopicsError) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1791304050)
                    val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, scope.contentPadding())
                    val error = state.error
                    impl.startReplaceGroup(-1791297984)
                    // The retry wraps the onAction handler in a RetryCallback and is rebuilt only
                    // when that handler changes.
                    val handler = onAction as Function1<Any?, Unit>
                    val invalid = impl.changed(handler)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = RetryCallback(14, handler)
                        impl.updateRememberedValue(remembered)
                    }
                    val onRetry = remembered as Function0<Unit>
                    impl.endGroup(false)
                    StateViews.errorView(modifier, error, false, onRetry, impl, 0, 4)
                    impl.endGroup(false)
                } else {
                    if (state !is TopicsContent) {
                        throw GroupHelpers.unmatchedBranch(-1791312307, composer as ComposerImpl, false)
                    }
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(304473591)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // Forwards the scope bits plus the fixed 0xc00 bits; for flags 0x7 the callee
                    // receives (0x7 and 0xe) or 0xc00, which is 0xc06.
                    TopicsBody.content(scope, state, callback as Function1<Any?, Unit>, fill, onAction as Function1<Any?, Unit>, impl, (flags and 0xe) or 0xc00)
                    impl.endGroup(false)
                }
                return Unit
            }
            9 -> {
                // Branch 9 builds a header: a column holding a 16 spacer and then a full-width
                // row. The row shows a title and, unless the FollowingState in callback is in
                // AllFollowed mode, a show-all link that calls onAction. The payload slot is the
                // ScreenScope that supplies the row padding.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, root)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The setters are kept in locals because the row node below reuses them, together
                // with the same factory.
                val setPolicy = NodeOps.setPolicy
                Updaters.set(setPolicy, composer, columnPolicy)
                val setLocals = NodeOps.setLocals
                Updaters.set(setLocals, composer, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Updaters.set(setModifier, composer, materialized)
                val spacing = 16f
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(root, spacing))
                val rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.d(root, 1.0f),
                    (payload as ScreenScope).rowPadding(composer)
                )
                // spaceBetween places the title at the start and the link at the end. Without the
                // link, the row holds only the title.
                val rowPolicy = Rows.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(setPolicy, composer, rowPolicy)
                Updaters.set(setLocals, composer, rowLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    GroupHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Updaters.set(setModifier, composer, rowMaterialized)
                val titleModifier = androidx.compose.foundation.layout.a_2.l(root, spacing, 0.0f, 2)
                val title = Strings.get(composer, R.string.my_content_following)
                val typographyLocal = ThemeDefaults.LocalAppTypography
                val titleStyle = (impl.consume(typographyLocal) as TypeTokens).titles.large.regular
                val colorsLocal = ThemeDefaults.LocalAppColors
                Texts.text(
                    title, titleModifier, (impl.consume(colorsLocal) as ColorTokens).text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65528
                )
                // This replace group is opened whether or not the link is drawn, so the group
                // structure stays the same in both modes.
                impl.startReplaceGroup(373642904)
                if ((callback as FollowingState).mode !is AllFollowed) {
                    val linkModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.c_2.c(root, 1.0f),
                            false, null, onAction as Function0<Unit>, 7
                        ),
                        (impl.consume(ThemeDefaults.LocalAppDimensions) as SpacingTokens).item, 0.0f, 2
                    )
                    val showAll = Strings.get(composer, R.string.content_show_all)
                    val linkStyle = (impl.consume(typographyLocal) as TypeTokens).labels.medium.regular
                    Texts.text(
                        showAll, linkModifier, (impl.consume(colorsLocal) as ColorTokens).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, linkStyle, composer, 0, 0, 65528
                    )
                }
                // No endGroup call follows the link, the row or the column, so this single call is
                // what closes the link's replace group and the row and column nodes opened above.
                GroupCloser.closeGroups(impl, false, true, true)
                return Unit
            }
            10 -> {
                // Branch 10 draws the downloads toolbar action from the DownloadsState in payload.
                // Loading draws nothing. In editing mode a bold done label calls callback; with
                // items present an edit label calls onAction; with no items nothing is drawn. Any
                // other state throws UnexpectedValueException.
                p1 as RowReceiver
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val loading = DownloadsLoading.instance
                val state = payload as DownloadsState
                // The loading singleton is excluded by inequality first, so only non-loading
                // states reach the type check.
                if (state != loading) {
                    if (state !is DownloadsContent) {
                        throw UnexpectedValueException(9)
                    }
                    if (state.editing) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1138224418)
                        val modifier = androidx.compose.foundation.a_2.f(root, false, null, callback as Function0<Unit>, 7)
                        val label = Strings.get(impl, R.string.downloads_done_button)
                        val style = (impl.consume(ThemeDefaults.LocalAppTypography) as TypeTokens).labels.small.bold
                        Texts.text(
                            label, modifier, (impl.consume(ThemeDefaults.LocalAppColors) as ColorTokens).accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, impl, 0, 0, 65528
                        )
                        impl.endGroup(false)
                    } else if (!state.items.isEmpty()) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1138688054)
                        val modifier = androidx.compose.foundation.a_2.f(root, false, null, onAction as Function0<Unit>, 7)
                        val label = Strings.get(impl, R.string.settings_downloads_edit_button)
                        val style = (impl.consume(ThemeDefaults.LocalAppTypography) as TypeTokens).labels.small.regular
                        Texts.text(
                            label, modifier, (impl.consume(ThemeDefaults.LocalAppColors) as ColorTokens).accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, impl, 0, 0, 65528
                        )
                        impl.endGroup(false)
                    } else {
                        // The empty case still opens and closes a replace group under its own key,
                        // so each of the three content outcomes has a distinct group.
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1139108011)
                        impl.endGroup(false)
                    }
                }
                return Unit
            }
            11 -> {
                // Branch 11 renders the video player area. The PlaybackState comes from the value
                // state in onAction, payload is the VideoPlayerActivity and callback a
                // LinearLayout. There is no skip check, so this body runs on every invocation.
                p1 as ScreenScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val state = (onAction as ValueState).value as PlaybackState
                // Loading draws a top-start box using c_2.c and places a circular progress
                // indicator inside it. The indicator uses the theme spinner colour and a modifier
                // built from Alignments.center, 16 and 32.
                if (state == PlaybackLoading.instance) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-401582558)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val policy = Boxes.boxPolicy(Alignments.topStart, false)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, fill)
                    val factory = NodeOps.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(NodeOps.setPolicy, impl, policy)
                    Updaters.set(NodeOps.setLocals, impl, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        GroupHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeOps.setModifier, impl, materialized)
                    ProgressIndicators.circular(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.b_2.a.a(root, Alignments.center), 16f
                            ), 32f
                        ),
                        (impl.consume(ThemeDefaults.LocalAppColors) as ColorTokens).spinner, 0.0f, 0L, 0, impl, 0, 28
                    )
                    // The first endGroup(true) closes the box node, and the second closes the
                    // loading replace group.
                    impl.endGroup(true)
                    impl.endGroup(false)
                } else {
                    val activity = payload as VideoPlayerActivity
                    if (state is PlaybackFailed) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(125613301)
                        val error = state.error
                        // The retry is a method reference to the view model's onRetry, rebuilt
                        // only when the activity returns a different view model instance.
                        val viewModel = activity.viewModel()
                        impl.startReplaceGroup(125616747)
                        val invalid = impl.changedInstance(viewModel)
                        var remembered = impl.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = MethodReference(0, viewModel, PlayerViewModel::class.java, "onRetry", "onRetry()V", 0, 22)
                            impl.updateRememberedValue(remembered)
                        }
                        val onRetry = remembered as FunctionRef
                        impl.endGroup(false)
                        StateViews.errorView(null, error, false, onRetry as Function0<Unit>, impl, 0, 5)
                        impl.endGroup(false)
                    } else if (state == UnsupportedLocation.instance) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(125620207)
                        StateViews.messageView(
                            null, Strings.get(impl, R.string.unsupported_location_title),
                            Strings.get(impl, R.string.unsupported_location_Details), false, null, impl, 0
                        )
                        impl.endGroup(false)
                    } else if (state == NoPermission.instance) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(125629981)
                        StateViews.messageView(
                            null, Strings.get(impl, R.string.premium_no_permission_error_title),
                            Strings.get(impl, R.string.premium_no_permission_error_message), false, null, impl, 0
                        )
                        impl.endGroup(false)
                    } else {
                        // Any state that is neither matched above nor a PlaybackReady throws here.
                        if (state !is PlaybackReady) {
                            throw GroupHelpers.unmatchedBranch(125592397, composer as ComposerImpl, false)
                        }
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(-400089133)
                        val fill = androidx.compose.foundation.layout.c_2.c
                        impl.startReplaceGroup(125644928)
                        // The view factory is rebuilt when the activity, the ready state or the
                        // layout instance changes. The update lambda below is keyed only on the
                        // activity and the state.
                        val inputsChanged = impl.changedInstance(activity) or impl.changedInstance(state)
                        val layout = callback as LinearLayout
                        val factoryInvalid = inputsChanged or impl.changedInstance(layout)
                        var factory = impl.rememberedValue()
                        if (factoryInvalid || factory === empty) {
                            factory = PlayerViewFactory(activity, 2, state, layout)
                            impl.updateRememberedValue(factory)
                        }
                        val createView = factory as Function1<Any?, Unit>
                        impl.endGroup(false)
                        impl.startReplaceGroup(125653389)
                        val updateInvalid = impl.changedInstance(activity) or impl.changedInstance(state)
                        var update = impl.rememberedValue()
                        if (updateInvalid || update === empty) {
                            update = ViewUpdate(14, activity, state)
                            impl.updateRememberedValue(update)
                        }
                        val updateView = update as Function1<Any?, Unit>
                        impl.endGroup(false)
                        androidx.compose.ui.viewinterop.a_2.b(createView, fill, updateView, impl, 48, 0)
                        impl.endGroup(false)
                    }
                }
                return Unit
            }
            12 -> {
                // Branch 12 emits a full-width column. It holds the child composable in payload,
                // an 8 spacer, the description from the DetailInfo in onAction padded by the
                // FixedPaddings in callback, and a second 8 spacer.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fullWidth)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(NodeOps.setPolicy, composer, policy)
                Updaters.set(NodeOps.setLocals, composer, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(NodeOps.setModifier, composer, materialized)
                (payload as ComposableLambdaImpl).invoke(composer, 0)
                val gap = 8f
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(root, gap))
                val textModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.d(root, 1.0f),
                    callback as FixedPaddings
                )
                val description = (onAction as DetailInfo).description
                val colorsLocal = ThemeDefaults.LocalAppColors
                // Colors.withAlpha(0.5f, ...) halves the opacity of the theme text colour for the
                // description.
                Texts.text(
                    description, textModifier, Colors.withAlpha(0.5f, (impl.consume(colorsLocal) as ColorTokens).text), 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 4, 0, null, (impl.consume(ThemeDefaults.LocalAppTypography) as TypeTokens).labels.small.regular, composer, 0, 3120, 55288
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(root, gap))
                // Closes the column node opened above.
                impl.endGroup(true)
                return Unit
            }
            13 -> {
                // Branch 13 follows the same pattern as branch 7 for catalog entries. The payload
                // slot is the CatalogContent, callback the ScreenScope, and onAction handles a
                // tapped entry through a remembered ItemClick.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val dimensionsLocal = ThemeDefaults.LocalAppDimensions
                val impl = composer as ComposerImpl
                val listPadding = androidx.compose.foundation.layout.a_2.n(
                    root,
                    (impl.consume(dimensionsLocal) as SpacingTokens).horizontal, 0.0f,
                    (impl.consume(dimensionsLocal) as SpacingTokens).horizontal, 0.0f, 10
                )
                val entries = (payload as CatalogContent).entries
                impl.startReplaceGroup(662568924)
                val handler = onAction as Function1<Any?, Unit>
                val invalid = impl.changed(handler)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = ItemClick(7, handler)
                    impl.updateRememberedValue(remembered)
                }
                val onEntryClick = remembered as Function1<Any?, Unit>
                impl.endGroup(false)
                androidx.mediarouter.app.V_2.F(callback as ScreenScope, entries, listPadding, onEntryClick, impl, 0)
                return Unit
            }
            14 -> {
                // Branch 14 follows the same pattern as branch 8 for the CatalogState in payload,
                // but onAction and callback trade places in the call to the content helper.
                val scope = p1 as ScreenScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val state = payload as CatalogState
                if (state is CatalogLoading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1044042913)
                    LoadingIndicator.show(
                        0, 0, impl,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, scope.contentPadding())
                    )
                    impl.endGroup(false)
                } else if (state is CatalogError) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1044036419)
                    val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, scope.contentPadding())
                    val error = state.error
                    impl.startReplaceGroup(-1044030353)
                    // This remember has no key, so the ScreenCallbacks instance is created once
                    // and kept for as long as this slot exists. The onAction handler plays no part
                    // in it.
                    var remembered = impl.rememberedValue()
                    if (remembered === empty) {
                        remembered = ScreenCallbacks(18)
                        impl.updateRememberedValue(remembered)
                    }
                    val onRetry = remembered as Function0<Unit>
                    impl.endGroup(false)
                    StateViews.errorView(modifier, error, false, onRetry, impl, 3072, 4)
                    impl.endGroup(false)
                } else {
                    if (state !is CatalogContent) {
                        throw GroupHelpers.unmatchedBranch(-1044044676, composer as ComposerImpl, false)
                    }
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1994865441)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    androidx.core.view.O0_2.F(scope, state, onAction as Function1<Any?, Unit>, fill, callback as Function1<Any?, Unit>, impl, (flags and 0xe) or 0xc00)
                    impl.endGroup(false)
                }
                return Unit
            }
            15 -> {
                // Branch 15 shows a bookmark toggle for the BookmarkItem in payload. The compact
                // or regular button style follows item.compact, and the button switches between
                // the bookmark and bookmarked labels and icons by item.bookmarked.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val bookmarkLabel = Strings.get(composer, R.string.button_bookmark)
                val bookmarkedLabel = Strings.get(composer, R.string.button_bookmarked)
                val item = payload as BookmarkItem
                val bookmarked = item.bookmarked
                val style: ButtonStyle = if (item.compact) CompactStyle.instance else RegularStyle.instance
                val icon = ComposeResources.painter(R.drawable.ic_bookmark, composer, 0)
                val checkedIcon = ComposeResources.painter(R.drawable.ic_check, composer, 0)
                val colorsLocal = ThemeDefaults.LocalAppColors
                val impl = composer as ComposerImpl
                val tint = (impl.consume(colorsLocal) as ColorTokens).icon
                val checkedTint = (impl.consume(colorsLocal) as ColorTokens).icon
                impl.startReplaceGroup(1510751226)
                // The click lambda is rebuilt when the item instance, the one-argument handler or
                // the two-argument callback changes, and BookmarkToggle receives all three.
                val itemChanged = impl.changedInstance(item)
                val handler = onAction as Function1<Any?, Unit>
                val handlerChanged = itemChanged or impl.changed(handler)
                val onToggle = callback as Function2<Any?, Any?, Unit>
                val invalid = handlerChanged or impl.changed(onToggle)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = BookmarkToggle(item, 5, handler, onToggle)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                impl.endGroup(false)
                Widgets.toggleButton(null, bookmarkLabel, bookmarkedLabel, bookmarked, onClick, icon, checkedIcon, style, tint, checkedTint, 0L, 0L, impl, 0, 0, 3073)
                return Unit
            }
            // Branches 16 and 17 run their bodies in the private helpers, which receive the raw
            // arguments unchanged.
            16 -> return overviewContent(p1, p2, p3)
            17 -> return backdropContent(p1, p2, p3)
            else -> {
                // Every other branch value renders the summary screen from the SummaryState in
                // payload. The loading singleton shows a progress indicator. SummaryContent passes
                // SummaryScreenEvent.instance to a helper and renders SummaryScreen.content. Any
                // other state throws.
                val scope = p1 as ScreenScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val loading = SummaryLoading.instance
                val state = payload as SummaryState
                if (state == loading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1682159165)
                    LoadingIndicator.show(0, 1, impl, null)
                    impl.endGroup(false)
                } else {
                    if (state !is SummaryContent) {
                        throw GroupHelpers.unmatchedBranch(-1682160509, composer as ComposerImpl, false)
                    }
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-607254052)
                    androidx.core.view.O0_2.O(SummaryScreenEvent.instance, impl, 0)
                    // The forwarded flags are (flags and 0xe) or 0x30; for flags 0x7 the callee
                    // receives 0x36.
                    SummaryScreen.content(
                        scope, androidx.compose.foundation.layout.c_2.c, state, callback as Function0<Unit>, onAction as Function0<Unit>,
                        impl, (flags and 0xe) or 0x30
                    )
                    impl.endGroup(false)
                }
                return Unit
            }
        }
    }
}
