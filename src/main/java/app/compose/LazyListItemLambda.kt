package app.compose

import actions.ItemClickAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.datastore.preferences.protobuf.e0_2
import app.bookmark.BookmarkIxveTroResumeDetails
import app.bytes.Download
import composition.CompositeKeys
import app.epg.ItemCenterOffsetInfo
import format.DateStyle
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import graphics.Shapes
import layout.Arrangements
import layout.ColumnLayout
import layout.Spacers
import node.UiNodeOps
import player.itemCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.RememberSentinel
import runtime.Updaters
import schedule.ScheduleResult
import app.settings2.SnackbarHostHolder
import dalroza.LoadedStationScreenState
import app.dalroza.StationScreenState
import app.theme.AppColors
import app.theme.AppDimensions
import ui.ThemeDefaults
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import app.ui2.ComposeHelpers
import util.DateFormatter
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves three lazy-list row layouts, picked by kind; it is invoked with the item
 * scope, the row index, the composer and the change flags.
 */
class LazyListItemLambda : Lambda<Any>, Function4 {
    val kind: Int

    // Bookmark rows (kind 0) and download rows (kind 1)
    constructor(
        items: List<*>,
        contentPadding: SnackbarHostHolder,
        onItemClick: Function1,
        selectionStates: List<*>,
        kind: Int
    ) : super(4) {
        this.kind = kind
        this.items = items
        this.contentPadding = contentPadding
        this.onItemClick = onItemClick
        this.selectionStates = selectionStates
    }

    // Timeline program rows
    constructor(
        items: List<*>,
        selectionStates: List<*>,
        stationState: StationScreenState,
        onItemClick: Function1
    ) : super(4) {
        // Fixed to 2 so this constructor always reaches the else branch of invoke.
        this.kind = 2
        this.items = items
        this.selectionStates = selectionStates
        this.contentPadding = stationState
        this.onItemClick = onItemClick
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composable = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val flags = (p4 as Number).toInt()

        // Skip when neither the item scope nor the index changed
        var dirty = flags
        // Only when the caller left both scope bits (mask 6) clear is the composer asked: 4 means
        // the scope changed and 2 means it is the same.
        if ((flags and 6) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(composable)) 4 else 2) or flags
        }
        // The index uses the next slot (mask 0x30): 32 means it changed and 16 means it is the
        // same.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and 146 is 128 | 16 | 2. The row is skipped only
        // when the scope reports unchanged (2), the index reports unchanged (16), bit 128 is set,
        // bit 1 is clear, and the composer is skipping.
        if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val composerImpl = composer as ComposerImpl

        // Any kind other than 0 or 1 falls to the timeline branch. In every branch, index must be
        // valid for items, or get throws.
        when (kind) {
            0 -> {
                // BookmarkItem
                val bookmark = items.get(index) as BookmarkIxveTroResumeDetails
                composerImpl.startReplaceGroup(870788348)

                val duration = bookmark.duration
                val watched = bookmark.durationWatched
                // Stays null unless both duration and durationWatched are present; the card then
                // gets no progress value.
                val progress = if (duration != null && watched != null) watched / duration else null

                // Column node: measure policy, composition locals, composite key and modifier
                val emptyModifier = EmptyModifier.instance
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composerImpl, emptyModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                composerImpl.startReusableNode()
                // A fresh node is created only while inserting; on recomposition the existing node
                // is reused and only its properties are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(UiNodeOps.setMeasurePolicy, composerImpl, measurePolicy)
                Updaters.set(UiNodeOps.setCompositionLocalMap, composerImpl, localMap)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                // The composite key hash is written on insert, or when the remembered value
                // differs from the current hash, so unchanged rows skip the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    CompositeKeys.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                Updaters.set(UiNodeOps.setModifier, composerImpl, materialized)

                // Kinds 0 and 1 rely on the first constructor having stored a SnackbarHostHolder
                // here.
                val padding = contentPadding as SnackbarHostHolder
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(emptyModifier, padding.paddingValues(composerImpl))
                val spacing = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(paddedModifier, spacing, 0.0f, 2)

                val publishDate = bookmark.publishDate
                val date = if (publishDate != null) DateFormatter.formatDateTime(publishDate, DateStyle.FULL) else null
                val progressFraction = progress?.toFloat()

                // The click action is remembered per row and rebuilt when onItemClick or the
                // bookmark instance changes, so a click always captures the current item.
                composerImpl.startReplaceGroup(2027705861)
                val onClick = onItemClick
                val changed = composerImpl.changed(onClick) or composerImpl.changedInstance(bookmark)
                var clickAction = composerImpl.rememberedValue()
                // RememberSentinel.empty means nothing has been remembered in this slot yet, as on
                // first composition.
                if (changed || clickAction === RememberSentinel.empty) {
                    clickAction = ItemClickAction(6, onClick, bookmark)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val total = clickAction as Function0
                composerImpl.end(false)

                itemCard(
                    rowModifier,
                    bookmark.title,
                    bookmark.imageSrc,
                    null,
                    date,
                    bookmark.durationRemaining,
                    progressFraction,
                    total,
                    composerImpl,
                    27648,
                    0
                )

                Spacers.spacer(
                    composerImpl,
                    androidx.compose.foundation.layout.c_2.e(
                        emptyModifier,
                        (composerImpl.consume(ThemeDefaults.LocalAppDimensions) as AppDimensions).itemSpacing
                    )
                )

                // Divider below every row except the last
                val showBottom = index == selectionStates.lastIndex
                // The replace group wraps the optional divider so the group layout stays the same
                // whether or not it is emitted.
                composerImpl.startReplaceGroup(2027717605)
                if (!showBottom) {
                    Spacers.spacer(
                        composerImpl,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.a_2.i(
                                    androidx.compose.foundation.layout.c_2.d(
                                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 0.25f),
                                        1.0f
                                    ),
                                    padding.paddingValues(composerImpl)
                                ),
                                spacing,
                                0.0f,
                                2
                            ),
                            (composerImpl.consume(ThemeDefaults.LocalAppColors) as AppColors).divider,
                            Shapes.rectangle
                        )
                    )
                }
                // Closes the column node and the groups opened for this row. It must balance the
                // starts above or the composer's group stack breaks.
                ComposeHelpers.endGroups(composerImpl, false, true, false)
            }

            1 -> {
                // DownloadItem
                val download = items.get(index) as Download
                composerImpl.startReplaceGroup(875072765)

                // Column node: measure policy, composition locals, composite key and modifier
                val emptyModifier = EmptyModifier.instance
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composerImpl, emptyModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(UiNodeOps.setMeasurePolicy, composerImpl, measurePolicy)
                Updaters.set(UiNodeOps.setCompositionLocalMap, composerImpl, localMap)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    CompositeKeys.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                Updaters.set(UiNodeOps.setModifier, composerImpl, materialized)

                val padding = contentPadding as SnackbarHostHolder
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(emptyModifier, padding.paddingValues(composerImpl))
                val spacing = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(paddedModifier, spacing, 0.0f, 2)

                val metaData = download.metaData
                val title = metaData.headline

                // Same remember pattern as the bookmark row, keyed on onItemClick and the download
                // instance.
                composerImpl.startReplaceGroup(2027829518)
                val onClick = onItemClick
                val changed = composerImpl.changed(onClick) or composerImpl.changedInstance(download)
                var clickAction = composerImpl.rememberedValue()
                if (changed || clickAction === RememberSentinel.empty) {
                    clickAction = MapKeyEncoder(onClick, download, 0)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val total = clickAction as Function0
                composerImpl.end(false)

                itemCard(
                    rowModifier,
                    title,
                    metaData.imageSrc,
                    metaData.overline,
                    null,
                    null,
                    null,
                    total,
                    composerImpl,
                    14376960,
                    0
                )

                // The download row uses the fixed 16f spacing here, while the bookmark row reads
                // itemSpacing from the theme dimensions.
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing))

                // Divider below every row except the last
                val showBottom = index == selectionStates.lastIndex
                composerImpl.startReplaceGroup(2027839169)
                if (!showBottom) {
                    Spacers.spacer(
                        composerImpl,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.a_2.i(
                                    androidx.compose.foundation.layout.c_2.d(
                                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 0.25f),
                                        1.0f
                                    ),
                                    padding.paddingValues(composerImpl)
                                ),
                                spacing,
                                0.0f,
                                2
                            ),
                            (composerImpl.consume(ThemeDefaults.LocalAppColors) as AppColors).divider,
                            Shapes.rectangle
                        )
                    )
                }
                ComposeHelpers.endGroups(composerImpl, false, true, false)
            }

            else -> {
                // TimelineProgramItem
                val scheduleResult = items.get(index) as ScheduleResult
                composerImpl.startReplaceGroup(-1451426521)

                // Linear scan for the centre-offset entry whose index matches this row. Every
                // element of selectionStates must be an ItemCenterOffsetInfo, or the cast throws.
                val centerItemInfo = selectionStates.firstOrNull { itemRef ->
                    (itemRef as ItemCenterOffsetInfo).index == index
                } as ItemCenterOffsetInfo?

                val distanceFromCenter = centerItemInfo?.centerDistance ?: 1f
                // With no matching entry, the row gets distance 1f and no centred-item flag.
                val hasCenterInfo = centerItemInfo?.hasAnyCenteredItems ?: false

                e0_2.d(
                    androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f),
                    scheduleResult,
                    (contentPadding as LoadedStationScreenState).stationType,
                    distanceFromCenter,
                    hasCenterInfo,
                    onItemClick,
                    composerImpl,
                    6
                )
                // Closes the replace group opened at the start of the timeline branch.
                composerImpl.end(false)
            }
        }

        return Unit
    }

    val contentPadding: Any?
    val selectionStates: List<*>
    val items: List<*>
    val onItemClick: Function1
}
