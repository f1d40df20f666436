package app.radio

import app.ui.lazylist.MultiActionLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.fragment.app.LazySections
import callbacks.StationActions
import items.ItemActions
import items.StationListHeader
import keys.DefaultSectionLambda
import layout.ContentInsets
import list.ListItems
import rows.StationListItem
import screen.ScreenCallbacks
import sections.SectionListState
import app.station.StationState
import app.theme.AppTheme

/**
 * variant records which public constructor was used, and invoke casts the untyped fields back to
 * that constructor's parameter types.
 */
class LazyListContent private constructor(
    val variant: Int,
    val theme: AppTheme,
    val listItems: ListItems,
    val onItemClick: (Any?) -> Unit,
    val uiState: Any,
    val content: Function<*>,
    val headerContent: Function<*>,
    val sectionContent: Any,
    val trailingContent: Any,
    val footerContent: Any
) : (LazyListScope) -> Unit {

    /**
     * Variant 0 shows one header item for the station screen, followed by its sections.
     */
    constructor(
        uiState: StationState,
        theme: AppTheme,
        listItems: ListItems,
        onItemClick: (Any?) -> Unit,
        content: () -> Unit,
        headerContent: (Any?) -> Unit,
        sectionContent: (Any?) -> Unit,
        trailingContent: (Any?) -> Unit,
        footerContent: (Any?) -> Unit
    ) : this(0, theme, listItems, onItemClick, uiState, content, headerContent, sectionContent, trailingContent, footerContent)

    /**
     * Variant 1 shows a header, one row per station in the listing, and then the sections.
     */
    constructor(
        uiState: SectionListState,
        theme: AppTheme,
        listItems: ListItems,
        onItemClick: (Any?) -> Unit,
        headerContent: ComposableLambda,
        sectionContent: ContentInsets,
        trailingContent: ScreenCallbacks,
        footerContent: StationActions,
        content: ItemActions
    ) : this(1, theme, listItems, onItemClick, uiState, content, headerContent, sectionContent, trailingContent, footerContent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Any variant other than 0 is treated as variant 1.
        when (variant) {
            0 -> {
                // These casts match constructor 0's parameter types, so passing another type
                // throws a ClassCastException here.
                val trailing = trailingContent as (Any?) -> Unit
                val footer = footerContent as (Any?) -> Unit
                val stationState = uiState as StationState
                val onContent = content as () -> Unit
                val onHeader = headerContent as (Any?) -> Unit
                val onSection = sectionContent as (Any?) -> Unit
                scope.item {
                    RadioScreenLambda(theme, stationState, onContent, onHeader, onSection, trailing, footer)
                }
                // Sections are added after the header item, so they appear below it.
                LazySections.addSections(theme, scope, stationState.sections, listItems, onItemClick, MultiActionLambda(stationState, 3))
            }
            else -> {
                val header = headerContent as ComposableLambda
                val insets = sectionContent as ContentInsets
                val callbacks = trailingContent as ScreenCallbacks
                scope.item {
                    StationListHeader(header, insets, callbacks)
                }
                val sectionState = uiState as SectionListState
                // Throws if listing.stations is not a List.
                val stations = sectionState.listing.stations as List<*>
                val itemActions = content as ItemActions
                val stationActions = footerContent as StationActions
                // Adds one item per station, and the index selects the row inside StationListItem.
                scope.items(stations.size) { index ->
                    StationListItem(stations, insets, stationActions, theme, sectionState, itemActions, index)
                }
                LazySections.addSections(theme, scope, sectionState.sections, listItems, onItemClick, DefaultSectionLambda(16))
            }
        }
    }
}
