package app.ui.content

import ads.AdBanner
import ads.AdFormat
import ads.AdParameter
import androidx.mediarouter.app.A_2
import article.ActionLambda
import article.ArticleState
import article.ListContentLambda
import buttons.Buttons
import buttonstate.ButtonIdle
import buttonstate.ButtonLoading
import details.DetailsState
import dialogs.DismissLambda
import app.result.ApiError
import app.result.NetworkError
import app.ui2.ComposeHelpers
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.FlowLayout
import layouts.RowPolicies
import layouts.Spacers
import lists.ListColumn
import loading.LoadingIndicator
import material.Texts
import node.NodeOps
import res.StringResources
import runtime.ComposeNodes
import androidx.compose.runtime.Composer
import runtime.ComposerStatics
import screen.ScreenLambda
import screen.ScreenScope
import scroll.ScrollStates
import search.SearchFilters
import search.SearchState
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import subscriptions.SubscriptionsContent
import subscriptions.SubscriptionsError
import subscriptions.SubscriptionsLoading
import subscriptions.SubscriptionsUiState
import support.ComposeOutlines
import targeting.TargetingBuilder
import textlayout.TextAlignment
import ui.ThemeDefaults
import toolbar.ToolbarActions
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import widgets.Widgets
import za.co.ellevio.kfm945.R
import java.util.ArrayList

/**
 * Composable content lambdas shared by several screens; [kind] selects which one runs.
 */
class SubscriptionContentLambda(
    val kind: Int,
    val state: Any,
    val listState: Any,
    val onBookmarkClick: Any,
    val onAction: Function<*>,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the kind 2 variant: a flow of items keyed on the search filters, with the padding
     * taken from the screen scope.
     */
    constructor(
        state: ScreenScope,
        listState: SearchFilters,
        onAction: (Any?) -> Unit,
        onBookmarkClick: () -> Unit,
    ) : this(2, state, listState, onBookmarkClick, onAction)

    /**
     * Each kind reads the stored fields as different types (kind 0 expects an ArrayList and a
     * String, kind 1 a SubscriptionsUiState, kind 4 a DetailsState), so a mismatched field throws
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val idleButton = ButtonIdle.instance
        val loadingButton = ButtonLoading.instance
        val normal001Size = ModifierRoot.instance
        // Slot reads are compared by reference against this sentinel to detect a slot that has no
        // remembered value yet.
        val normal009Weight = ComposerStatics.empty
        // Every branch returns Unit, including the early returns that skip the group.
        val normal002WeightOne = Unit
        // Kinds 0 and 2 lay out flows, 1 lays out the subscriptions screen body, 3 the toolbar
        // search actions, 4 a bookmark row, and any other value the article header with an
        // optional ad.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skipping is only considered when bit 0x10 is set and bit 0x01 is clear, for
                // example flags 0x10 but not 0x11. Any other combination always recomposes the
                // body.
                if ((flags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipGroup()
                        return normal002WeightOne
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val insets = (state as ScreenScope).contentPadding(composer)
                val dimensionsKey = ThemeDefaults.LocalAppDimensions
                val modifier = androidx.compose.foundation.layout.a_2.i(
                    fill,
                    ComposeHelpers.combine(
                        insets,
                        androidx.compose.foundation.layout.a_2.a(
                            ((composer as Composer).readLocal(dimensionsKey) as AppDimensions).horizontalPadding, 0f, 2
                        ),
                        composer
                    )
                )
                // The same 8f gap is used along both axes, so items and wrapped lines are spaced
                // evenly.
                val spacing = 8f
                FlowLayout.flow(
                    modifier,
                    Arrangements.spaced(spacing),
                    Arrangements.spaced(spacing),
                    0,
                    0,
                    null,
                    ComposableLambdas.create(
                        -509527062,
                        ContentItemsLambda(
                            listState as ArrayList<*>, 0, onBookmarkClick as String, onAction as (Any?) -> Unit
                        ),
                        composer
                    ),
                    composer,
                    1573296,
                    56
                )
                return normal002WeightOne
            }

            1 -> {
                val subscriptionState = p1 as ScreenScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val uiState = state as SubscriptionsUiState
                // Each state opens a group with its own key, so slots written for one state are
                // never reused for another.
                if (uiState is SubscriptionsLoading) {
                    val impl = composer as Composer
                    impl.startGroup(-893713941)
                    LoadingIndicator.show(
                        0, 0, impl,
                        androidx.compose.foundation.layout.a_2.i(normal001Size, subscriptionState.padding())
                    )
                    impl.endGroup(false)
                } else if (uiState is SubscriptionsError) {
                    val impl = composer as Composer
                    impl.startGroup(-893708726)
                    Widgets.errorState(
                        androidx.compose.foundation.layout.a_2.i(normal001Size, subscriptionState.padding()),
                        uiState.message,
                        false, (listState as () -> Unit), impl, 0, 4
                    )
                    impl.endGroup(false)
                } else {
                    // Only loading, error and content states are handled. Any other
                    // SubscriptionsUiState throws here.
                    if (uiState !is SubscriptionsContent) {
                        throw ComposeOutlines.noBranch(-893713014, composer as Composer, false)
                    }
                    val impl = composer as Composer
                    impl.startGroup(-1934853938)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(fill, subscriptionState.contentPadding(impl))
                    val boxAlignment = Alignments.boxAlignment
                    val boxPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
                    val boxHash = impl.groupHash
                    val boxLocals = impl.currentLocals()
                    val boxMaterialized = Modifiers.materialize(impl, boxModifier)
                    val factory = NodeOps.factory
                    // The node must be started after the hash, locals and modifier are read, and
                    // closed with endGroup(true) at the end of this branch.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeNodes.update(setPolicy, impl, boxPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeNodes.update(setLocals, impl, boxLocals)
                    val setHash = NodeOps.setHash
                    // The hash is written only on first insertion or when the stored value
                    // differs, which avoids a node update on every recomposition.
                    if (impl.inserting || impl.nextSlot() != boxHash) {
                        ComposeOutlines.updateHash(boxHash, impl, boxHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeNodes.update(setModifier, impl, boxMaterialized)
                    // An empty list shows a single message instead of an empty scrolling column.
                    if (uiState.items.isEmpty()) {
                        impl.startGroup(1272331527)
                        val emptyModifier = androidx.compose.foundation.layout.a_2.i(
                            fill,
                            ComposeHelpers.combine(
                                subscriptionState.padding(),
                                androidx.compose.foundation.layout.a_2.a(
                                    (impl.readLocal(ThemeDefaults.LocalAppDimensions) as AppDimensions).horizontalPadding, 0f, 2
                                ),
                                impl
                            )
                        )
                        val emptyPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
                        val emptyHash = impl.groupHash
                        val emptyLocals = impl.currentLocals()
                        val emptyMaterialized = Modifiers.materialize(impl, emptyModifier)
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        ComposeNodes.update(setPolicy, impl, emptyPolicy)
                        ComposeNodes.update(setLocals, impl, emptyLocals)
                        if (impl.inserting || impl.nextSlot() != emptyHash) {
                            ComposeOutlines.updateHash(emptyHash, impl, emptyHash, setHash)
                        }
                        ComposeNodes.update(setModifier, impl, emptyMaterialized)
                        val textModifier = androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.d(normal001Size, 1f),
                            Alignments.textAlignment
                        )
                        val emptyText = StringResources.text(impl, R.string.subscriptions_subscreen_empty_text)
                        val textStyle = (impl.readLocal(ThemeDefaults.LocalAppTypography) as AppTypography).body.regular.textStyle
                        Texts.text(
                            emptyText, textModifier, (impl.readLocal(ThemeDefaults.LocalAppColors) as AppColors).subtle, 0L,
                            null, null, null, 0L, null, TextAlignment(3),
                            0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65016
                        )
                        // endGroup(true) closes the inner node before the group 1272331527 is
                        // closed; swapping these two calls would unbalance the slot table.
                        impl.endGroup(true)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(1273310445)
                        val listScrollState = ScrollStates.rememberState(0, impl, 3)
                        val insets = subscriptionState.padding()
                        val dimensionsKey = ThemeDefaults.LocalAppDimensions
                        val listPadding = ComposeHelpers.combine(
                            insets,
                            androidx.compose.foundation.layout.a_2.a(
                                (impl.readLocal(dimensionsKey) as AppDimensions).horizontalPadding, 0f, 2
                            ),
                            impl
                        )
                        val defaultArrangement = Arrangements.defaultArrangement
                        val itemSpacing = Arrangements.spaced((impl.readLocal(dimensionsKey) as AppDimensions).itemSpacing)
                        impl.startGroup(-1482931664)
                        // The item lambda is rebuilt only when the uiState instance or the click
                        // callback changes. Otherwise the remembered one is reused.
                        val stateChanged = impl.instanceChanged(uiState)
                        val onItemClick = onBookmarkClick as (Any?, Any?) -> Unit
                        val invalid = stateChanged or impl.changed(onItemClick)
                        var itemsContent = impl.nextSlot()
                        if (invalid || itemsContent === normal009Weight) {
                            itemsContent = ListContentLambda(2, uiState, onItemClick)
                            impl.updateSlot(itemsContent)
                        }
                        impl.endGroup(false)
                        ListColumn.show(
                            fill, listScrollState, listPadding, false, itemSpacing, null, null, false,
                            itemsContent as (Any?) -> Unit, impl, 6, 232
                        )
                        impl.endGroup(false)
                    }
                    // Closes the Box node. The error message below is emitted outside the Box but
                    // still inside group -1934853938.
                    impl.endGroup(true)
                    val error = uiState.error
                    // A content state can still carry an error, so the list stays visible while
                    // the message is shown.
                    if (error != null) {
                        val message: String
                        // NetworkError is matched by equality with its shared instance. Any other
                        // error must be a GeneralError or the branch throws.
                        if (error == NetworkError) {
                            impl.startGroup(-1482907528)
                            message = StringResources.text(impl, R.string.error_network_text)
                            impl.endGroup(false)
                        } else {
                            if (error !is ApiError) {
                                throw ComposeOutlines.noBranch(-1482909906, impl, false)
                            }
                            impl.startGroup(1274607516)
                            // A GeneralError with a null detail falls back to the general error
                            // text.
                            message = error.message ?: StringResources.text(impl, R.string.error_general_text)
                            impl.endGroup(false)
                        }
                        impl.startGroup(-1482896165)
                        val retry = onAction as () -> Unit
                        val retryChanged = impl.changed(retry)
                        var onDismiss = impl.nextSlot()
                        // The dismiss lambda wraps onAction and is rebuilt only when that callback
                        // changes.
                        if (retryChanged || onDismiss === normal009Weight) {
                            onDismiss = DismissLambda(retry, 0)
                            impl.updateSlot(onDismiss)
                        }
                        impl.endGroup(false)
                        // Bits 1 to 3 of flags move to bits 7 to 9. For example, flags 0x0E gives
                        // 0x380 after the shift and the mask, and flags 0x11 gives 0x440 masked to
                        // 0x000.
                        subscriptionState.showMessage(message, onDismiss as (Any?) -> Unit, impl, (flags shl 6) and 0x380)
                    }
                    impl.endGroup(false)
                }
                return normal002WeightOne
            }

            2 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipGroup()
                        return normal002WeightOne
                    }
                }
                val insets = (state as ScreenScope).contentPadding(composer)
                val dimensionsKey = ThemeDefaults.LocalAppDimensions
                // Only the first arrangement is given (10f); the second is passed as null, unlike
                // kind 0.
                FlowLayout.flow(
                    androidx.compose.foundation.layout.a_2.i(
                        normal001Size,
                        ComposeHelpers.combine(
                            insets,
                            androidx.compose.foundation.layout.a_2.a(
                                ((composer as Composer).readLocal(dimensionsKey) as AppDimensions).horizontalPadding, 0f, 2
                            ),
                            composer
                        )
                    ),
                    Arrangements.spaced(10f),
                    null,
                    0,
                    0,
                    null,
                    ComposableLambdas.create(
                        -2003271341,
                        ContentItemsLambda(
                            listState as SearchFilters, onAction as (Any?) -> Unit, onBookmarkClick as () -> Unit, 3
                        ),
                        composer
                    ),
                    composer,
                    1572912,
                    60
                )
                return normal002WeightOne
            }

            3 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipGroup()
                        return normal002WeightOne
                    }
                }
                Buttons.iconButton(
                    ComposeHelpers.painter(R.drawable.ic_search, composer, 0), null, null, null, false,
                    state as () -> Unit, composer, 0, 30
                )
                val searchState = listState as SearchState
                // Which action button shows depends on whether the search is active. Each state
                // has its own group key, so their remembered lambdas do not collide.
                if (searchState.isActive()) {
                    val impl = composer as Composer
                    impl.startGroup(1586149512)
                    impl.startGroup(882452513)
                    val changed = impl.instanceChanged(searchState)
                    var onClose = impl.nextSlot()
                    // The close action is bound to this searchState instance and rebuilt when a
                    // different instance arrives.
                    if (changed || onClose === normal009Weight) {
                        onClose = ActionLambda(searchState, 6)
                        impl.updateSlot(onClose)
                    }
                    impl.endGroup(false)
                    ToolbarActions.actionButton(
                        null, 0f, 0L, null, (onBookmarkClick as () -> Unit),
                        onClose as () -> Unit,
                        impl, 0
                    )
                    impl.endGroup(false)
                } else {
                    val impl = composer as Composer
                    impl.startGroup(1586617116)
                    impl.startGroup(882467594)
                    var idleAction = impl.nextSlot()
                    // This lambda has no inputs, so it is created once on first composition and
                    // never rebuilt.
                    if (idleAction === normal009Weight) {
                        idleAction = ScreenLambda(3)
                        impl.updateSlot(idleAction)
                    }
                    impl.endGroup(false)
                    ToolbarActions.actionButton(
                        null, 0f, 0L, null, (onAction as () -> Unit),
                        idleAction as () -> Unit, impl, 196608
                    )
                    impl.endGroup(false)
                }
                return normal002WeightOne
            }

            4 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipGroup()
                        return normal002WeightOne
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.i(
                    A_2.K(normal001Size, A_2.U(composer)),
                    ComposeHelpers.combine(
                        (state as ScreenScope).contentPadding(composer),
                        androidx.compose.foundation.layout.a_2.a(16f, 0f, 2),
                        composer
                    )
                )
                val defaultArrangement = Arrangements.defaultArrangement
                val dimensionsKey = ThemeDefaults.LocalAppDimensions
                val impl = composer as Composer
                val rowPolicy = RowPolicies.rowPolicy(
                    Arrangements.spaced((impl.readLocal(dimensionsKey) as AppDimensions).itemSpacing),
                    Alignments.rowAlignment,
                    composer,
                    0
                )
                val rowHash = impl.groupHash
                val rowLocals = impl.currentLocals()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                val factory = NodeOps.factory
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.update(NodeOps.setPolicy, composer, rowPolicy)
                ComposeNodes.update(NodeOps.setLocals, composer, rowLocals)
                val setHash = NodeOps.setHash
                if (impl.inserting || impl.nextSlot() != rowHash) {
                    ComposeOutlines.updateHash(rowHash, impl, rowHash, setHash)
                }
                ComposeNodes.update(NodeOps.setModifier, composer, rowMaterialized)
                val bookmarkText = StringResources.text(composer, R.string.button_bookmark)
                val bookmarkedText = StringResources.text(composer, R.string.button_bookmarked)
                val details = listState as DetailsState
                val bookmarked = details.bookmarked
                // While a bookmark change is in progress the button shows its loading state.
                val buttonState = if (details.bookmarkBusy) loadingButton else idleButton
                Buttons.toggleButton(
                    null, bookmarkText, bookmarkedText, bookmarked,
                    if (bookmarked) onBookmarkClick as () -> Unit else onAction as () -> Unit,
                    ComposeHelpers.painter(R.drawable.ic_bookmark, composer, 0),
                    ComposeHelpers.painter(R.drawable.ic_check, composer, 0),
                    buttonState, 0L, 0L, 0L, 0L, composer, 0, 0, 3841
                )
                // Closes the Row node started above.
                impl.endGroup(true)
                return normal002WeightOne
            }

            else -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipGroup()
                        return normal002WeightOne
                    }
                }
                val rootModifier = ModifierRoot.instance
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                    rootModifier, (state as ScreenScope).contentPadding(composer)
                )
                val dimensionsKey = ThemeDefaults.LocalAppDimensions
                val impl = composer as Composer
                val columnModifier = androidx.compose.foundation.layout.a_2.l(
                    paddedModifier, (impl.readLocal(dimensionsKey) as AppDimensions).horizontalPadding, 0f, 2
                )
                val columnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0
                )
                val columnHash = impl.groupHash
                val columnLocals = impl.currentLocals()
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                val factory = NodeOps.factory
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                ComposeNodes.update(setPolicy, composer, columnPolicy)
                val setLocals = NodeOps.setLocals
                ComposeNodes.update(setLocals, composer, columnLocals)
                val setHash = NodeOps.setHash
                if (impl.inserting || impl.nextSlot() != columnHash) {
                    ComposeOutlines.updateHash(columnHash, impl, columnHash, setHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeNodes.update(setModifier, composer, columnMaterialized)
                // The title gets an 8f gap above and a 28f gap below before the bookmark row.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(rootModifier, 8f))
                val titleModifier = androidx.compose.foundation.layout.c_2.d(rootModifier, 1f)
                val article = listState as ArticleState
                Widgets.title(titleModifier, article.article.title, composer, 6, 0)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(rootModifier, 28f))
                val rowModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.d(rootModifier, 1f)
                )
                val rowPolicy = RowPolicies.rowPolicy(
                    Arrangements.spaced(((composer as Composer).readLocal(dimensionsKey) as AppDimensions).itemSpacing),
                    Alignments.rowAlignment,
                    composer,
                    0
                )
                val rowHash = impl.groupHash
                val rowLocals = impl.currentLocals()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.update(setPolicy, composer, rowPolicy)
                ComposeNodes.update(setLocals, composer, rowLocals)
                if (impl.inserting || impl.nextSlot() != rowHash) {
                    ComposeOutlines.updateHash(rowHash, impl, rowHash, setHash)
                }
                ComposeNodes.update(setModifier, composer, rowMaterialized)
                val bookmarkText = StringResources.text(composer, R.string.button_bookmark)
                val bookmarkedText = StringResources.text(composer, R.string.button_bookmarked)
                val bookmarked = article.bookmarked
                // Same callback routing as kind 4: bookmarked uses onBookmarkClick, otherwise
                // onAction.
                val onToggle = if (bookmarked) onBookmarkClick as () -> Unit else onAction as () -> Unit
                val buttonState = if (article.bookmarkBusy) loadingButton else idleButton
                Buttons.toggleButton(
                    rootModifier, bookmarkText, bookmarkedText, bookmarked, onToggle,
                    ComposeHelpers.painter(R.drawable.ic_bookmark, composer, 0),
                    ComposeHelpers.painter(R.drawable.ic_check, composer, 0),
                    buttonState, 0L, 0L, 0L, 0L, composer, 6, 0, 3840
                )
                // Closes the bookmark Row. The outer Column stays open until the end of the
                // branch.
                impl.endGroup(true)
                val articleData = article.article
                val adUnitId = articleData.adUnitId
                // This group is opened whether or not an ad unit exists, so the slots after it
                // keep the same positions in both cases.
                impl.startGroup(-653243460)
                if (adUnitId != null) {
                    impl.startGroup(246014264)
                    // The targeting list is rebuilt only when the article data or the ad context
                    // changes. Otherwise the remembered list is passed to the banner again.
                    val invalid = impl.changed(articleData) or impl.valueChanged(article.adContext)
                    var adParameters = impl.nextSlot()
                    if (invalid || adParameters === normal009Weight) {
                        // A single size parameter is requested for the banner.
                        val sizes = listOf(AdParameter(1))
                        val contentUrl = articleData.contentUrl
                        val keywords = articleData.keywordList
                        adParameters = TargetingBuilder.build(
                            sizes, article.adContext, contentUrl, articleData.primaryTag,
                            articleData.secondaryTag, keywords as List<*>, article.adExtras
                        )
                        impl.updateSlot(adParameters)
                    }
                    val parameters = adParameters as List<*>
                    impl.endGroup(false)
                    AdBanner.show(null, adUnitId, AdFormat.MEDIUM_RECTANGLE, parameters, composer, 384, 1)
                }
                impl.endGroup(false)
                // Closes the Column node. This must come after the ad group is closed.
                impl.endGroup(true)
                return normal002WeightOne
            }
        }
    }
}
