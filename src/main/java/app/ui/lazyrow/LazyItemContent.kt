package app.ui.lazyrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.o0_2
import app.ui.screens.MultiCallback
import cards.ShowCatchupVideoItem
import cards.itemCard
import clicks.ItemClickHandler
import clicks.SelectionLambda
import app.ui.common.UiUtils
import androidx.compose.ui.Alignment
import labels.ItemLabelLambda
import app.library.LibraryInfo
import listitems.ShowListItemCard
import media.CardResult
import media.CatchupItem
import media.LivestreamTeaser
import media.UpcomingResult
import progress.CarouselModuleUiState
import app.progress.ProgressBarColors
import androidx.compose.ui.graphics.Color
import search2.SearchResult
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppTypography

// Renders the item at the given index; caseIndex selects which kind of row item is shown.
class LazyItemContent(
    val items: List<Any?>,
    val onItemClick: (Any) -> Unit,
    val caseIndex: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each branch casts items[index] to the type its variant expects. An element of another
        // type, or a null element, makes the cast throw.
        when (caseIndex) {
            0 -> {
                val catchupItem = items[index] as CatchupItem
                val item = catchupItem.content
                // A null progress passes a null percentage. The click callback is remembered per
                // onItemClick and item, so recomposition reuses it until either changes.
                ShowCatchupVideoItem(
                    contentId = item.id(),
                    thumbnailUrl = item.image(),
                    title = item.title(),
                    subtitle = item.subtitle(),
                    details = catchupItem.details,
                    progressPercentage = catchupItem.progress?.toFloat(),
                    tags = emptyList(),
                    itemClick = remember(onItemClick, catchupItem) { ItemLabelLambda(2, onItemClick, catchupItem) },
                )
            }
            1 -> {
                val card = items[index] as CardResult
                // A null card position becomes 0.0f. The progress colour comes from
                // card.progressBar, and the track uses neutral100 at 0.5f.
                CarouselModuleUiState(
                    urlString = card.imageUrl,
                    length = card.length,
                    position = card.position?.toFloat() ?: 0.0f,
                    defaultProgressBarColors = ProgressBarColors(
                        trackColor = Color.b(0.5f, LocalAppColors.current.neutral100),
                        progressColor = UiUtils.resolveColor(card.progressBar),
                    ),
                    progressBarProvider = card.progressBar,
                    itemSelectedCallback = remember(onItemClick, card) { SelectionLambda(onItemClick, card, 0) },
                    null,
                    null,
                )
            }
            // Branches 2 and 3 differ only in the last ItemClickHandler argument. isUpcoming is
            // true only for UpcomingResult items, and the date is never shown because showDate is
            // false.
            2 -> {
                val item = items[index] as LivestreamTeaser
                ShowListItemCard(
                    thumbnailUrl = item.image(),
                    isUpcoming = item is UpcomingResult,
                    title = item.getTitle(),
                    date = item.dateTime(),
                    onClick = remember(onItemClick, item) { ItemClickHandler(onItemClick, item, 0) },
                    modifier = null,
                    showDate = false,
                )
            }
            3 -> {
                val item = items[index] as LivestreamTeaser
                ShowListItemCard(
                    thumbnailUrl = item.image(),
                    isUpcoming = item is UpcomingResult,
                    title = item.getTitle(),
                    date = item.dateTime(),
                    onClick = remember(onItemClick, item) { ItemClickHandler(onItemClick, item, 1) },
                    modifier = null,
                    showDate = false,
                )
            }
            // This matches branch 1 except that SelectionLambda gets 1 instead of 0.
            4 -> {
                val card = items[index] as CardResult
                CarouselModuleUiState(
                    urlString = card.imageUrl,
                    length = card.length,
                    position = card.position?.toFloat() ?: 0.0f,
                    defaultProgressBarColors = ProgressBarColors(
                        trackColor = Color.b(0.5f, LocalAppColors.current.neutral100),
                        progressColor = UiUtils.resolveColor(card.progressBar),
                    ),
                    progressBarProvider = card.progressBar,
                    itemSelectedCallback = remember(onItemClick, card) { SelectionLambda(onItemClick, card, 1) },
                    null,
                    null,
                )
            }
            5 -> {
                val libraryInfo = items[index] as LibraryInfo
                o0_2.h(libraryInfo, remember(onItemClick, libraryInfo) { MultiCallback(2, onItemClick, libraryInfo) })
            }
            6 -> {
                // The same string is both the displayed text and the value passed to the click
                // callback.
                val category = items[index] as String
                Box(
                    modifier = c_2.d(
                        c_2.g(Modifier, 20.0f, 0.0f, 2),
                        1.0f,
                    ).clickable(
                        onClick = remember(onItemClick, category) { ItemLabelLambda(7, onItemClick, category) },
                    ),
                    contentAlignment = Alignment.i,
                ) {
                    // The 16.dp horizontal padding keeps the label text off the clickable box
                    // edges.
                    Text(
                        text = category,
                        modifier = c_2.c.padding(horizontal = 16.dp),
                        color = LocalAppColors.current.neutral500,
                        style = LocalAppTypography.current.paragraphs.medium.style,
                    )
                }
            }
            else -> {
                // Subtitle, label and icon are always null for search results, so only title,
                // thumbnail and type reach the card.
                val searchResult = items[index] as SearchResult
                itemCard(
                    title = searchResult.title,
                    thumbnailUrl = searchResult.thumbnailUrl,
                    subtitle = null,
                    type = searchResult.type,
                    label = null,
                    icon = null,
                    itemSelectedCallback = remember(onItemClick, searchResult) { ItemLabelLambda(8, onItemClick, searchResult) },
                )
            }
        }
    }
}
