/*
 * Bundles the content bodies of several composable slots into one Function3 object: the five
 * untyped captured values are cast separately in each branch, and invoke picks a body by arity.
 * Arity 0 draws a button row, 1 a bottom countdown overlay, 2 the feed screen body, 3 the search
 * screen body, and any other value a list item. Each branch receives the receiver scope, the
 * Composer and the changed-flags Int from the runtime. It then either emits layout nodes itself or
 * calls other composables, always inside balanced replace groups. Remembered callbacks are read
 * and written through rememberedValue/updateRememberedValue in their own groups, so the order of
 * groups and slot reads must stay as written for them to line up across recompositions.
 */
package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import common.CommonViews
import content.ContentSections
import content.ModifierClips
import countdown.CountdownLabel
import effects.Effects
import errors.GenericError
import feed.FeedLoaded
import feed.FeedLoading
import feed.FeedState
import foundation.BoxLayouts
import foundation.BoxScopeImpl
import foundation.ButtonRowScope
import foundation.Paddings
import foundation.Sizes
import foundation.Spacers
import graphics.IconGraphic
import app.ui2.ComposeHelpers
import items.ItemCallbacks
import items.ListItem
import kotlin.reflect.KFunction
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import lambdas.ComposableLambdas
import loader.LoadingScreen
import loading.LoadingIndicator
import loading.NoIndicator
import loading.ProgressIndicator
import loading.SpinnerIndicator
import material.IconViews
import material.ProgressIndicators
import material.Texts
import measure.SizeRecorder
import node.UiNodeSetters
import pagingcompose.PagingCollectors
import refresh.RefreshViews
import runtime.NodeUpdater
import scaffold.ScreenScope
import screens.FeedScreen
import screens.ScreenViews
import screens.SearchScreen
import search.DetailView
import search.HistoryList
import search.ResultsContent
import search.SuggestionList
import searchstate.DetailContent
import searchstate.DetailEmpty
import searchstate.DetailLoaded
import searchstate.DetailLoading
import searchstate.DetailState
import searchstate.HistoryState
import searchstate.ResultsState
import searchstate.SearchState
import searchstate.SuggestionState
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import ui.ThemeDefaults
import ui.Alignments
import ui.LayoutCallbacks
import ui.Materializer
import ui.ModifierRoot
import visual.SurfaceStyle

/**
 * Several composable content lambdas sharing one class; [arity] selects which body [invoke] runs.
 */
class ContentLambda(
    @JvmField val function1: Any?,
    @JvmField val function2: Any?,
    @JvmField val function3: Any?,
    @JvmField val function4: Any?,
    @JvmField val function5: Any?,
    @JvmField val arity: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the button-row variant (arity 0). The argument order is remapped: trailingIcon is
     * stored as function4 and text as function5, so the primary constructor's slot order differs
     * from this parameter list.
     */
    constructor(
        primeButtonType: PrimeButtonType,
        indicator: LoadingIndicator,
        leadingIcon: IconGraphic?,
        text: String,
        trailingIcon: IconGraphic?
    ) : this(primeButtonType, indicator, leadingIcon, trailingIcon, text, 0)

    /**
     * Every branch that completes returns Unit. The casts on receiver, composerValue and
     * changedValue assume the caller passes the scope type the chosen arity expects; a mismatched
     * type fails with ClassCastException.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (arity) {
            // Button content laid out in a row: an optional leading element, the weighted label,
            // then an optional trailing icon.
            0 -> {
                val rowScope = receiver as ButtonRowScope
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                // Skips the body only when the flags show no change and the composer allows
                // skipping. For example, with flags 16 the 6-mask bits are clear, so an unchanged
                // rowScope gives 16 or 2 = 18, and 18 and 0x13 = 18; a skipping composer then
                // jumps to the group end.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(rowScope)) 4 else 2) else changedFlags) and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val buttonType = function1 as PrimeButtonType
                // The size enum is mapped by ordinal: ordinal 0 gives a spacing of 6, ordinal 1
                // gives 8, and any further constant throws NoWhenBranchMatchedException. A new
                // ButtonSize value therefore needs its own branch here.
                val ordinal = buttonType.size.ordinal
                val spacing: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    spacing = 8
                } else {
                    spacing = 6
                }
                val spacerWidth = spacing.toFloat()
                val indicator = function2 as LoadingIndicator
                // The leading slot shows either the leading icon or a loading indicator, never
                // both. When an indicator is active the leading icon is not drawn, and no spacer
                // is placed between the indicator and the label.
                if (indicator == NoIndicator) {
                    composer.startReplaceGroup(1964475137)
                    val leadingIcon = function3 as IconGraphic?
                    if (leadingIcon != null) {
                        // The label string is also passed to the icon call, so both icons are
                        // given the same text as the button label.
                        IconViews.icon(0, 12, 0L, composer, null, function5 as String, leadingIcon)
                        Spacers.spacer(composer, Sizes.width(ModifierRoot, spacerWidth))
                    }
                    composer.endReplaceGroup()
                } else if (indicator is ProgressIndicator) {
                    composer.startReplaceGroup(1964805256)
                    val indicatorModifier = Sizes.size(ModifierRoot, 16f)
                    val color = (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).accent
                    ProgressIndicators.determinate(indicator.progress.toFloat(), indicatorModifier, color, 3f, 0L, 0, composer, 3120)
                    composer.endReplaceGroup()
                } else {
                    // Any LoadingIndicator other than the three handled cases throws through
                    // ComposeHelpers.unmatchedBranch.
                    if (indicator != SpinnerIndicator) {
                        throw ComposeHelpers.unmatchedBranch(-629368424, composer, false)
                    }
                    composer.startReplaceGroup(1965186711)
                    ProgressIndicators.indeterminate(Sizes.size(ModifierRoot, 16f), (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).accent, 3f, 0L, 0,
                            composer, 390, 24)
                    composer.endReplaceGroup()
                }
                // fillWeight makes the label take the remaining row width, which keeps the
                // trailing icon at the end. The label is styled with the button type's textStyle.
                val textModifier = rowScope.fillWeight(ModifierRoot, false)
                Texts.text(function5 as String, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, buttonType.textStyle,
                        composer, 0, 3120, 55292)
                val trailingIcon = function4 as IconGraphic?
                if (trailingIcon != null) {
                    Spacers.spacer(composer, Sizes.width(ModifierRoot, spacerWidth))
                    IconViews.icon(0, 12, 0L, composer, null, function5 as String, trailingIcon)
                }
                return Unit
            }
            // Bottom overlay with a countdown. It is an outer full-width box aligned to bottom
            // centre, holding an inner box that records its own size and is shifted by an offset
            // callback.
            1 -> {
                val composer = composerValue as Composer
                // Only the bottom edge is padded, by the Dp in function1 plus 8; a state holding
                // 24 gives 32. The other three edges get 0.
                val boxModifier = Paddings.paddingEach(BoxScopeImpl.align(Sizes.fillMaxWidth(ModifierRoot,
                        1.0f), Alignments.bottomCenter), 0.0f, 0.0f, 0.0f, (function1 as State<Dp>).value.value + 8, 7)
                val topStart = Alignments.topStart
                val measurePolicy = BoxLayouts.measurePolicy(topStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Materializer.materialize(composer, boxModifier)
                val nodeFactory = UiNodeSetters.nodeFactory
                // On the first composition the layout node is created; on later ones the existing
                // node at this slot is reused, so the setter calls below only update its
                // properties.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, measurePolicy)
                val setLocals = UiNodeSetters.setResolvedCompositionLocals
                NodeUpdater.set(setLocals, composer, localMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the stored
                // value, which avoids repeating the update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                composer.startReplaceGroup(-1107001066)
                // The recorder is created only when the slot holds Composer.Empty and is reused
                // afterwards. It therefore keeps writing into the MutableIntState instance
                // captured on first composition.
                var sizeCallback = composer.rememberedValue()
                val measuredSize = function2 as MutableIntState
                if (sizeCallback == Composer.Empty) {
                    sizeCallback = SizeRecorder(measuredSize, 1)
                    composer.updateRememberedValue(sizeCallback)
                }
                val onPositioned = sizeCallback as Function1<*, *>
                composer.endReplaceGroup()
                // The onPositioned callback stores the measured size in measuredSize, the same
                // state object that is handed to the offset callback below.
                val positionedModifier = LayoutCallbacks.onPositioned(ModifierRoot, onPositioned)
                composer.startReplaceGroup(-1106997280)
                var offsetCallback = composer.rememberedValue()
                if (offsetCallback == Composer.Empty) {
                    // The same remember-once rule applies here: the offset lambda captures
                    // function3's State and measuredSize from the first composition and is not
                    // rebuilt if those arguments later change.
                    offsetCallback = ItemCallbacks(9, function3 as State<*>, measuredSize)
                    composer.updateRememberedValue(offsetCallback)
                }
                val offset = offsetCallback as Function1<*, *>
                composer.endReplaceGroup()
                val offsetModifier = Paddings.offset(positionedModifier, offset)
                val innerPolicy = BoxLayouts.measurePolicy(topStart, false)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = Materializer.materialize(composer, offsetModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy)
                NodeUpdater.set(setLocals, composer, innerLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, innerMaterialized)
                // When the State holds a Duration, that value is shown. When it holds null, the
                // whole seconds in function5 are used instead; for example, null with an intValue
                // of 45 shows a 45-second duration.
                val remaining = (function4 as State<Duration?>).value
                val duration: Duration
                if (remaining != null) {
                    duration = remaining
                } else {
                    duration = (function5 as IntState).intValue.toLong().toDuration(DurationUnit.SECONDS)
                }
                CountdownLabel.content(duration, composer, 0)
                // The inner box is closed first, then the outer one. Both endNode calls are needed
                // to balance the two startReusableNode calls.
                composer.endNode()
                composer.endNode()
                return Unit
            }
            // Feed screen body: a box styled by the SurfaceStyle in function1, whose content
            // depends on the FeedState in function2.
            2 -> {
                val scope = receiver as ScreenScope
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                val surfaceModifier = Effects.surface(ModifierRoot, function1 as SurfaceStyle, 0L, 0.0f, composer, 14)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Materializer.materialize(composer, surfaceModifier)
                val nodeFactory = UiNodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(UiNodeSetters.setResolvedCompositionLocals, composer, localMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized)
                val state = function2 as FeedState
                // FeedLoading shows a full-size loading screen padded by the scope's content
                // padding. FeedLoaded records a FeedScreen view and renders the sections. Any
                // other state throws.
                if (state == FeedLoading) {
                    composer.startReplaceGroup(-655972231)
                    LoadingScreen.content(0, 0, composer,
                            Paddings.paddingValues(Sizes.fillMaxSize,
                            scope.contentPadding()))
                    composer.endReplaceGroup()
                } else {
                    if (state !is FeedLoaded) {
                        throw ComposeHelpers.unmatchedBranch(-655973946, composer, false)
                    }
                    composer.startReplaceGroup(1140292397)
                    ScreenViews.track(FeedScreen, composer, 0)
                    val onSelect = function5 as Function1<*, *>
                    // Only the flag bits under mask 0xe are forwarded, together with the scope
                    // that is passed as the first argument. function3 is the no-argument callback,
                    // and function4 and function5 are the one-argument callbacks.
                    ContentSections.feedContent(scope, state, function3 as Function0<*>, function4 as Function1<*, *>, onSelect, composer, changedFlags and 0xe)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                return Unit
            }
            // Search screen body. A SearchScreen view is recorded on every composition before
            // branching; content is then chosen by SearchState subtype, each in its own replace
            // group.
            3 -> {
                val scope = receiver as ScreenScope
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                ScreenViews.track(SearchScreen, composer, 0)
                val state = function1 as SearchState
                if (state is HistoryState) {
                    composer.startReplaceGroup(-1248714653)
                    // Shows the history entries, with function2 as the one-argument callback.
                    HistoryList.content(scope, null, state.entries, function2 as Function1<*, *>, composer, changedFlags and 0xe)
                    composer.endReplaceGroup()
                } else if (state is SuggestionState) {
                    composer.startReplaceGroup(-1248495080)
                    // When hidden is true the outer group is opened and closed with nothing
                    // inside, so nothing is drawn while the group structure stays the same.
                    if (!state.hidden) {
                        val suggestions = state.suggestions
                        composer.startReplaceGroup(929563605)
                        val focusManager = function3 as FocusManager
                        // The clearFocus reference is rebuilt only when a different FocusManager
                        // instance arrives or nothing is stored yet. Otherwise the same function
                        // object is reused as SuggestionList's dismiss callback.
                        val focusChanged = composer.changedInstance(focusManager)
                        var clearFocus = composer.rememberedValue()
                        if (focusChanged || clearFocus == Composer.Empty) {
                            val clearFocusReference: () -> Unit = focusManager::clearFocus
                            clearFocus = clearFocusReference
                            composer.updateRememberedValue(clearFocus)
                        }
                        val onDismiss = clearFocus as Function0<*>
                        composer.endReplaceGroup()
                        SuggestionList.content(scope, null, suggestions, onDismiss, function4 as Function1<*, *>, composer, changedFlags and 0xe)
                    }
                    composer.endReplaceGroup()
                } else if (state is ResultsState) {
                    composer.startReplaceGroup(-1248028561)
                    val pagingItems = PagingCollectors.collect(state.pages, composer)
                    // refreshing is true only while the refresh load state is LoadState.Loading.
                    // An Error refresh takes the error branch, and every other state shows the
                    // results inside the refresh box.
                    val refreshing = pagingItems.loadState.refresh == LoadState.Loading
                    if (pagingItems.loadState.refresh is LoadState.Error) {
                        composer.startReplaceGroup(-1247833819)
                        val errorModifier = Paddings.paddingValues(Sizes.fillMaxSize,
                                scope.contentPadding())
                        // Falls back to GenericError(null) when RefreshViews.errorOf returns null.
                        val error = RefreshViews.errorOf(pagingItems) ?: GenericError(null)
                        composer.startReplaceGroup(929588501)
                        // The retry callback is a reference to pagingItems.refresh. It is rebuilt
                        // only when a different LazyPagingItems instance is collected.
                        val itemsChanged = composer.changedInstance(pagingItems)
                        var refresh = composer.rememberedValue()
                        if (itemsChanged || refresh == Composer.Empty) {
                            refresh = pagingItems::refresh
                            composer.updateRememberedValue(refresh)
                        }
                        val onRetry = refresh as KFunction<*>
                        composer.endReplaceGroup()
                        CommonViews.errorView(errorModifier, error, false, onRetry as Function0<*>, composer, 0, 4)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1247416838)
                        val fillMaxSize = Sizes.fillMaxSize
                        // Same remember pattern as the error branch, but under its own group key,
                        // so the two branches keep separate slots.
                        composer.startReplaceGroup(929599669)
                        val itemsChanged = composer.changedInstance(pagingItems)
                        var refresh = composer.rememberedValue()
                        if (itemsChanged || refresh == Composer.Empty) {
                            refresh = pagingItems::refresh
                            composer.updateRememberedValue(refresh)
                        }
                        val onRefresh = refresh as KFunction<*>
                        composer.endReplaceGroup()
                        // The refresh box is driven by the refreshing flag and a refresh state
                        // built from onRefresh. The results content lambda is remembered under a
                        // fixed key and captures refreshing, the scope, the focus manager, the
                        // paging items and function4.
                        RefreshViews.refreshBox(fillMaxSize, CommonViews.rememberRefreshState(refreshing, onRefresh as Function0<*>, RefreshViews.refreshConfig(scope, composer, changedFlags and 0xe), composer, 0), refreshing, false,
                                ComposableLambdas.remember(1368436036, ResultsContent(refreshing, scope, function3 as FocusManager, pagingItems, function4 as Function1<*, *>), composer), composer,
                                24646, 8)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    if (state !is DetailState) {
                        throw ComposeHelpers.unmatchedBranch(929552118, composer, false)
                    }
                    composer.startReplaceGroup(-1246002401)
                    // Reads the current DetailContent from state.content through
                    // Effects.collectAsState; a value of any other type fails the cast.
                    val content = Effects.collectAsState(state.content, composer).value as DetailContent
                    // While loading, a box padded by the content padding shows a size-32
                    // indeterminate indicator centred in it.
                    if (content == DetailLoading) {
                        composer.startReplaceGroup(-1245832707)
                        val boxModifier = Paddings.paddingValues(Sizes.fillMaxSize,
                                scope.contentPadding())
                        val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = Materializer.materialize(composer, boxModifier)
                        val nodeFactory = UiNodeSetters.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy)
                        NodeUpdater.set(UiNodeSetters.setResolvedCompositionLocals, composer, localMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized)
                        ProgressIndicators.indeterminate(BoxScopeImpl.align(Sizes.size(ModifierRoot, 32f), Alignments.center),
                                (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).accent, 0.0f, 0L, 0, composer, 0, 28)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (content is DetailEmpty) {
                        // DetailEmpty draws nothing but still opens its own group, so the group
                        // layout stays consistent when switching between detail states.
                        composer.startReplaceGroup(-1245207654)
                        composer.endReplaceGroup()
                    } else {
                        if (content !is DetailLoaded) {
                            throw ComposeHelpers.unmatchedBranch(929640816, composer, false)
                        }
                        composer.startReplaceGroup(-1245030861)
                        val detail = content.detail
                        composer.startReplaceGroup(929674354)
                        val focusManager = function3 as FocusManager
                        val focusChanged = composer.changedInstance(focusManager)
                        val onSelect = function5 as Function1<*, *>
                        // The selection callback is rebuilt when either the FocusManager instance
                        // or onSelect changes, or when nothing is stored yet. Otherwise the
                        // remembered ItemCallbacks is reused.
                        val changed = focusChanged or composer.changed(onSelect)
                        var selectCallback = composer.rememberedValue()
                        if (changed || selectCallback == Composer.Empty) {
                            selectCallback = ItemCallbacks(29, focusManager, onSelect)
                            composer.updateRememberedValue(selectCallback)
                        }
                        val onItemSelected = selectCallback as Function1<*, *>
                        composer.endReplaceGroup()
                        DetailView.content(scope, null, detail, onItemSelected, composer, changedFlags and 0xe)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val composer = composerValue as Composer
                val changedFlags = (changedValue as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val widthModifier = Sizes.fillMaxWidth(ModifierRoot, 1.0f)
                // The modifier chain is full width, then symmetric padding from the theme's
                // horizontalPadding, then a clip to the theme's item shape. Because the clip comes
                // after the padding, it follows the padded bounds.
                val itemModifier = ModifierClips.clip(Paddings.paddingSymmetric(widthModifier, (composer.consume(ThemeDefaults.LocalAppDimensions) as AppDimensions).horizontalPadding, 0.0f, 2),
                        (composer.consume(ThemeDefaults.LocalAppShapes) as AppShapes).itemShape)
                val item = function1 as ListItem
                val title = item.content.title
                // Passes the item's content title, summary and extras. function2 is used as the
                // screen scope, function3 as the paging items, and function4 and function5 as
                // callbacks.
                ContentSections.listItem(function2 as ScreenScope, title, item.summary, item.extras, function3 as LazyPagingItems<*>, function4 as Function1<*, *>, function5 as Function1<*, *>, itemModifier, composer, 32768, 0)
                return Unit
            }
        }
    }
}
