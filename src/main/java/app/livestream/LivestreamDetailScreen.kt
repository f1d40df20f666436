package app.livestream

import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.e0_2
import app.actions.NavigationCallback
import app.badge.AccentBadge
import app.badge.ButtonBadge
import app.badge.NoBadge
import app.badge.ProgressBadge
import app.blur.BlurState
import app.callbacks.DismissCallback
import app.composable.ComposableContents
import app.navigation3.ContentState
import app.detail.DetailContent
import app.download.Downloaded
import app.download.Downloading
import app.download.NotDownloaded
import app.downloads.DownloadCallback
import app.errors.UnexpectedStateException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function2
import app.graphics.ContentById
import app.ui2.ComposeHelpers
import app.label.Labels
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.Spacers
import app.loading.LoadStatus
import app.media.UrlSource
import app.content4.ContentType
import app.modifier.Alignments
import app.modifier.ComposedModifiers
import app.modifier.ModifierCompanion
import app.node.NodeFields
import app.paged.PagedListContent
import app.paging.PagedItems
import app.paging.PagedItemsCollector
import app.placeholder.LoadingPlaceholders
import app.refs.BoundFunctionReference
import app.res.Resources
import androidx.compose.runtime.Composer
import app.runtime.RememberSentinel
import app.runtime.Updater
import app.runtime.ValueState
import app.settings2.SnackbarHostHolder
import app.ui.content.SelectionCallback
import app.state.PagedScreenState
import app.support.ComposeSupport
import ui.ThemeDefaults
import app.theme.tokens.Alphas
import app.theme.tokens.Spacing
import app.ui.compose.SearchContext
import app.utils.CallableReference
import app.ui.common.UiUtils
import app.video.VideoPlayers
import app.video.VideoSource
import livestream.detail.Content
import livestream.detail.DetailState
import livestream.detail.Loading
import ui.text.density.DpValue
import za.co.ellevio.kfm945.R

/**
 * Three bodies share one class. Each constructor fixes kind and stores its arguments in fields
 * typed Any, and invoke casts them back per kind. A field may only hold what its own constructor
 * put there, or the cast throws ClassCastException. In kind 2 the fields change roles: player is
 * the ContentState, firstValue and secondValue are the bookmark actions, screenState is the
 * download callback and contentSlot is a no-argument action.
 */
class LivestreamDetailScreen : Function3 {
    val kind: Int
    val player: Any
    val firstValue: Any
    val secondValue: Any
    val screenState: Any
    val contentSlot: Any
    val onNavigate: Function1

    constructor(
        player: BlurState,
        firstValue: ValueState,
        secondValue: ValueState,
        state: DetailState,
        onNavigate: Function1,
        contentSlot: SearchContext,
    ) {
        kind = 0
        this.player = player
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.screenState = state
        this.onNavigate = onNavigate
        this.contentSlot = contentSlot
    }

    constructor(
        msState: PagedScreenState,
        player: BlurState,
        firstValue: ValueState,
        secondValue: ValueState,
        contentSlot: SearchContext,
        onNavigate: Function1,
    ) {
        kind = 1
        this.screenState = msState
        this.player = player
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.contentSlot = contentSlot
        this.onNavigate = onNavigate
    }

    constructor(
        state: ContentState,
        onNavigate: Function1,
        firstValue: Function0,
        secondValue: Function0,
        currentZone: Function2,
        contentSlot: Function0,
    ) {
        kind = 2
        this.player = state
        this.onNavigate = onNavigate
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.screenState = currentZone
        this.contentSlot = contentSlot
    }

    /**
     * p1 is the snackbar host for kinds 0 and 1, p2 the composer and p3 the changed flags. Only
     * kind 2 checks whether it may skip.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val host = p1 as SnackbarHostHolder
                val composeScope = p2 as Composer
                val changed = (p3 as Number).toInt()

                val modifier = ModifierCompanion
                val tint = ((firstValue as ValueState).value as ContentById).value
                val conditional = ((secondValue as ValueState).value as DpValue).value
                val geoModifier = ComposeHelpers.inspectionSafeHaze(
                    modifier,
                    player as BlurState,
                    tint,
                    conditional,
                    composeScope,
                    2
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.box, false)
                val composer = composeScope as Composer
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val boxModifier = ComposedModifiers.materialize(composeScope, geoModifier)
                val nodeConstructor = NodeFields.constructor
                // Node emission follows a fixed order: start the reusable node, create it on first
                // insert or reuse it, then set measure policy, local map, key hash and modifier.
                // Every startReusableNode must be closed by end(true) at the matching depth, here
                // the one after the state branches.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeFields.setMeasurePolicy
                Updater.set(setMeasurePolicy, composeScope, boxPolicy)
                val setLocalMap = NodeFields.setLocalMap
                Updater.set(setLocalMap, composeScope, localMap)
                val setCompositeKeyHash = NodeFields.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // which saves a write on ordinary recompositions.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                val setModifier = NodeFields.setModifier
                Updater.set(setModifier, composeScope, boxModifier)

                val detailState = this.screenState as DetailState
                // Loading state: a full-size column holds either the live video or a spacer,
                // followed by the placeholder list.
                if (detailState is Loading) {
                    composer.startReplaceGroup(-174841946)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.columnVertical,
                        Alignments.columnHorizontal,
                        composeScope,
                        0
                    )
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composeScope, fillMaxSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composeScope, columnPolicy)
                    Updater.set(setLocalMap, composeScope, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeSupport.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(setModifier, composeScope, columnModifier)
                    val media = detailState.media
                    // Each arm gets its own replace group key, so switching between having media
                    // and not having it swaps groups instead of reusing the other arm's slots.
                    if (media != null) {
                        composer.startReplaceGroup(27237087)
                        val contentType = ContentType.VIDEO_LIVESTREAM
                        val videoSource = VideoSource(media, contentType)
                        VideoPlayers.VideoPlayer(null, host.contentPadding(composeScope), videoSource, composeScope, 512)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(27652890)
                        // Without media, a spacer as tall as the bottom inset takes the player's
                        // place.
                        Spacers.Spacer(
                            composeScope,
                            androidx.compose.foundation.layout.c_2.e(modifier, host.contentInsets(composeScope).bottom())
                        )
                        composer.end(false)
                    }
                    LoadingPlaceholders.Placeholder(6, 0, composeScope, fillMaxSize)
                    // end(true) closes the column node and end(false) closes the Loading replace
                    // group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    // Any state other than Loading, Error or Content reaches the unexpectedBranch
                    // throw below.
                    val isError = detailState is livestream.detail.Error
                    val empty = RememberSentinel.empty
                    val navigate = onNavigate
                    if (isError) {
                        composer.startReplaceGroup(-174814318)
                        // The error view fills the screen inside the host's content padding, with
                        // extra bottom padding equal to the bottom bar height.
                        val errorModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.c,
                                host.contentPadding(composeScope)
                            ),
                            0f,
                            0f,
                            0f,
                            host.bottomBar().height(),
                            7
                        )
                        val error = (detailState as livestream.detail.Error).reason
                        composer.startReplaceGroup(-174803300)
                        // The retry callback is remembered and rebuilt only on first composition,
                        // shown by the empty sentinel, or when navigate changes.
                        val navigateChanged = composer.changed(navigate)
                        var retry = composer.rememberedValue()
                        if (navigateChanged || retry == empty) {
                            retry = NavigationCallback(13, navigate)
                            composer.updateRememberedValue(retry)
                        }
                        val onRetry = retry as Function0
                        composer.end(false)
                        CommonViews.ErrorView(
                            errorModifier,
                            error,
                            false,
                            onRetry,
                            composeScope,
                            0,
                            4
                        )
                        composer.end(false)
                    } else {
                        if (detailState !is Content) {
                            throw ComposeSupport.unexpectedBranch(-174840656, composer, false)
                        }
                        composer.startReplaceGroup(-1123657738)
                        val url = detailState.livestreamDetail.url
                        // The stream URL is handed over before the screen body is composed.
                        O0_2.O(UrlSource(url), composeScope, 0)
                        val screenBody = ComposableContents.remember(
                            -1712850214,
                            DetailContent(detailState, 5, navigate, host),
                            composeScope
                        )
                        // The last argument keeps bits 1 to 3 of the caller's changed flags and
                        // sets fixed bits. For example, changed 0x6 gives 0xc06.
                        UiUtils.ScreenContent(
                            host,
                            contentSlot as SearchContext,
                            detailState,
                            screenBody,
                            navigate,
                            null,
                            composeScope,
                            changed and 0xe or 0xc00
                        )
                        // The geo-block snackbar is added on top of the content, not in place of
                        // it. The dismiss callback is remembered against navigate in the same way
                        // as retry.
                        if (detailState.showGeoBlockedError) {
                            val stringResource = UiUtils.getStringResource(composeScope, R.string.unsupported_location_Details)
                            composer.startReplaceGroup(-174705700)
                            val dismissChanged = composer.changed(navigate)
                            var dismiss = composer.rememberedValue()
                            if (dismissChanged || dismiss == empty) {
                                dismiss = DismissCallback(2, navigate)
                                composer.updateRememberedValue(dismiss)
                            }
                            val onDismiss = dismiss as Function1
                            composer.end(false)
                            // changed shl 6 and 0x380 moves caller bits 1 to 3 up to bits 7 to 9.
                            // For example, changed 0x6 gives 0x180.
                            host.showSnackbar(
                                stringResource,
                                onDismiss,
                                composeScope,
                                changed shl 6 and 0x380
                            )
                        }
                        composer.end(false)
                    }
                }

                composer.end(true)
            }
            1 -> {
                val host = p1 as SnackbarHostHolder
                val composeScope = p2 as Composer
                val p3Value = (p3 as Number).toInt()
                val pagingItems = PagedItemsCollector.collect((screenState as PagedScreenState).items, composeScope)
                // True only while the refresh load state is LOADING. Append and prepend loads do
                // not count.
                val refreshState = pagingItems.loadStates().refresh == LoadStatus.LOADING
                val modifier = ModifierCompanion
                val tint = ((firstValue as ValueState).value as ContentById).value
                val conditional = ((secondValue as ValueState).value as DpValue).value
                val panelModifier = ComposeHelpers.inspectionSafeHaze(
                    modifier,
                    player as BlurState,
                    tint,
                    conditional,
                    composeScope,
                    2
                ).then(androidx.compose.foundation.layout.c_2.c)

                val composer = composeScope as Composer
                composer.startReplaceGroup(-146322935)
                // The refresh reference is keyed on the pagingItems instance, so a new collected
                // instance yields a new bound reference.
                val refreshAction = composer.changedInstance(pagingItems)
                var storedValue = composer.rememberedValue()
                if (refreshAction || storedValue == RememberSentinel.empty) {
                    val action = BoundFunctionReference(0, pagingItems, PagedItems::class.java, "refresh", "refresh()V", 0, 12)
                    composer.updateRememberedValue(action)
                    storedValue = action
                }
                val refreshReference = storedValue as CallableReference
                composer.end(false)

                // The header height gets only bits 1 to 3 of p3, the host's slot.
                val pullToRefreshState = CommonViews.rememberPullRefreshState(
                    refreshState,
                    refreshReference as Function0,
                    UiUtils.calculateHeaderHeight(host, composer, p3Value and 0xe),
                    composer,
                    0
                )
                val pagedContent = ComposableContents.remember(
                    -600377324,
                    PagedListContent(
                        pagingItems,
                        host,
                        contentSlot as SearchContext,
                        onNavigate,
                        5
                    ),
                    composer
                )

                UiUtils.PullToRefreshContent(
                    panelModifier,
                    pullToRefreshState,
                    refreshState,
                    false,
                    pagedContent,
                    composer,
                    24640,
                    8
                )
            }
            else -> {
                val composeScope = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only this kind can skip. The early return leaves before any node is started, so
                // no end(true) is owed.
                if (changed and 0x11 == 16 && (composeScope as Composer).skipping) {
                    (composeScope as Composer).skipToGroupEnd()
                    return unit
                }

                val modifier = ModifierCompanion
                // The content column spans the full width and takes horizontal padding from the
                // theme spacing token.
                val placeholder = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                val spacingLocal = ThemeDefaults.LocalAppDimensions
                val composer = composeScope as Composer
                val padded = androidx.compose.foundation.layout.a_2.l(
                    placeholder,
                    (composer.consume(spacingLocal) as Spacing).horizontal,
                    0f,
                    2
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnVertical,
                    Alignments.columnHorizontal,
                    composeScope,
                    0
                )
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val containerModifier = ComposedModifiers.materialize(composeScope, padded)
                val nodeConstructor = NodeFields.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeFields.setMeasurePolicy
                Updater.set(setMeasurePolicy, composeScope, columnPolicy)
                val setLocalMap = NodeFields.setLocalMap
                Updater.set(setLocalMap, composeScope, localMap)
                val setCompositeKeyHash = NodeFields.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                val setModifier = NodeFields.setModifier
                Updater.set(setModifier, composeScope, containerModifier)

                val state = player as ContentState
                val liveContent = state.item.channel()
                // The replace group is opened and closed whether or not a channel exists, so the
                // group structure stays the same either way.
                composer.startReplaceGroup(1063724627)
                val empty = RememberSentinel.empty
                if (liveContent != null) {
                    Spacers.Spacer(
                        composeScope,
                        androidx.compose.foundation.layout.c_2.e(modifier, 8f)
                    )

                    val channelName = liveContent.name
                    composer.startReplaceGroup(203435466)
                    val navigate = onNavigate
                    // The selection callback is rebuilt when navigate changes or when a different
                    // channel instance arrives.
                    val channelAction = composer.changed(navigate) or composer.changedInstance(liveContent)
                    var value = composer.rememberedValue()
                    if (channelAction || value == empty) {
                        value = SelectionCallback(0, navigate, liveContent)
                        composer.updateRememberedValue(value)
                    }
                    val liveStreamAction = value as Function0
                    composer.end(false)
                    Labels.ClickableLabel(
                        null,
                        channelName,
                        null,
                        0L,
                        0L,
                        liveStreamAction,
                        composeScope,
                        0,
                        29
                    )
                }
                composer.end(false)

                val subtitle = state.item.subtitle()
                // The subtitle and its 8-unit spacer appear only when the subtitle is not null.
                // The group is always opened.
                composer.startReplaceGroup(1063737424)
                if (subtitle != null) {
                    Spacers.Spacer(
                        composeScope,
                        androidx.compose.foundation.layout.c_2.e(modifier, 8f)
                    )

                    CommonViews.SubtitleText(null, subtitle, composeScope, 0, 1)
                }
                composer.end(false)
                Spacers.Spacer(
                    composeScope,
                    androidx.compose.foundation.layout.c_2.e(modifier, 28f)
                )

                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.rowHorizontal,
                    Alignments.rowVertical,
                    composeScope,
                    0
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowModifier = ComposedModifiers.materialize(composeScope, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composeScope, rowPolicy)
                Updater.set(setLocalMap, composeScope, rowLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                Updater.set(setModifier, composeScope, rowModifier)

                val bookmarkLabel = UiUtils.getStringResource(composeScope, R.string.button_bookmark)
                val bookmarkedLabel = UiUtils.getStringResource(composeScope, R.string.button_bookmarked)
                // This starts as NoBadge and is shared. The bookmark button gets it unless
                // highlightBookmark is set, and the download button replaces it only while
                // downloading.
                var downloadBadge: ButtonBadge = NoBadge
                val bookmarkBadge: ButtonBadge = if (state.highlightBookmark) AccentBadge else downloadBadge
                val bookmarked = state.isBookmarked
                ComposeHelpers.ActionButton(
                    null,
                    bookmarkLabel,
                    bookmarkedLabel,
                    bookmarked,
                    (if (bookmarked) firstValue else secondValue) as Function0,
                    Resources.painterResource(R.drawable.ic_bookmark, composeScope, 0),
                    Resources.painterResource(R.drawable.ic_check, composeScope, 0),
                    bookmarkBadge,
                    0L,
                    0L,
                    0L,
                    0L,
                    composeScope,
                    0,
                    0,
                    3841
                )
                Spacers.Spacer(
                    composeScope,
                    androidx.compose.foundation.layout.c_2.r(modifier, 16f)
                )

                // The alpha tokens are read from the theme, the applied alpha itself is fixed.
                val alpha: Float
                // Each arm uses its own group key. Disabled download is drawn at 0.4 alpha,
                // enabled at full opacity.
                if (state.isDownloadEnabled) {
                    composer.startReplaceGroup(2013071891)
                    composer.consume(ThemeDefaults.LocalAppAlpha) as Alphas
                    composer.end(false)
                    alpha = 1.0f
                } else {
                    composer.startReplaceGroup(2013170161)
                    composer.consume(ThemeDefaults.LocalAppAlpha) as Alphas
                    composer.end(false)
                    alpha = 0.4f
                }
                val downloadModifier = e0_2.q(modifier, alpha)

                val downloadState = state.downloadState
                val downloadLabel: String
                // Only Downloaded, Downloading and NotDownloaded are handled. Any other state
                // throws before a label is read.
                if (downloadState == Downloaded) {
                    composer.startReplaceGroup(2013440729)
                    downloadLabel = UiUtils.getStringResource(composeScope, R.string.button_downloaded)
                    composer.end(false)
                } else if (downloadState is Downloading) {
                    composer.startReplaceGroup(2013640152)
                    downloadLabel = UiUtils.getStringResource(composeScope, R.string.button_downloading)
                    composer.end(false)
                } else {
                    if (downloadState != NotDownloaded) {
                        throw ComposeSupport.unexpectedBranch(203494044, composer, false)
                    }
                    composer.startReplaceGroup(2013830523)
                    downloadLabel = UiUtils.getStringResource(composeScope, R.string.button_download)
                    composer.end(false)
                }
                val downloadedLabel = UiUtils.getStringResource(composeScope, R.string.button_downloaded)
                val downloaded = downloadState is Downloaded
                // A ProgressBadge carries the download progress only while downloading. The other
                // two known states keep NoBadge, and anything else throws.
                if (downloadState is Downloading) {
                    downloadBadge = ProgressBadge(downloadState.progress)
                } else if (downloadState != Downloaded && downloadState != NotDownloaded) {
                    throw UnexpectedStateException(9)
                }
                val downloadIcon = Resources.painterResource(R.drawable.ic_download, composeScope, 0)
                val checkIcon = Resources.painterResource(R.drawable.ic_check, composeScope, 0)

                composer.startReplaceGroup(203522437)
                val stateChanged = composer.changedInstance(state)
                val onDownload = screenState as Function2
                val downloadChanged = stateChanged or composer.changed(onDownload)
                val slotAction = contentSlot as Function0
                // The download callback is rebuilt when the state instance, the download function
                // or the slot action changes.
                val callbackChanged = downloadChanged or composer.changed(slotAction)
                var storedCallback = composer.rememberedValue()
                if (callbackChanged || storedCallback == empty) {
                    storedCallback = DownloadCallback(state, 3, onDownload, slotAction)
                    composer.updateRememberedValue(storedCallback)
                }
                val downloadAction = storedCallback as Function0
                composer.end(false)
                ComposeHelpers.ActionButton(
                    downloadModifier,
                    downloadLabel,
                    downloadedLabel,
                    downloaded,
                    downloadAction,
                    downloadIcon,
                    checkIcon,
                    downloadBadge,
                    0L,
                    0L,
                    0L,
                    0L,
                    composeScope,
                    0,
                    0,
                    3840
                )
                // Closes the row of action buttons. The end(true) after the last spacer closes the
                // outer column.
                composer.end(true)
                Spacers.Spacer(
                    composeScope,
                    androidx.compose.foundation.layout.c_2.e(modifier, 24f)
                )
                composer.end(true)
            }
        }

        return unit
    }
}
