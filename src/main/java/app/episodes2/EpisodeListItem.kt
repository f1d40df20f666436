/*
 * Draws one row of a paged episode list, or nothing while that row's item is not loaded. The row
 * is marked active when its media content id matches the selected episode's. An active row gets an
 * overlay on its artwork and a visible playing indicator. Tapping the row reports the episode
 * through onEpisodeClick, and the info button reports it through onInfoClick. A text column with
 * weight fills the width between the artwork and the button.
 */
package app.episodes2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.podcast.model.Episode
import app.theme2.AppTheme
import app.ui.common.formatDuration
import app.ui.compose.IconActionButton
import app.ui.compose.PlayingIndicator
import app.ui.image.AsyncImage
import app.ui.image.overlayTransformation
import java.time.format.DateTimeFormatter
import za.co.ellevio.kfm945.R

/**
 * Row of the episode list: artwork with a playing indicator, title, date and duration,
 * and a button that opens the episode details.
 */
@Composable
fun LazyItemScope.EpisodeListItem(
    index: Int,
    episodes: LazyPagingItems<Episode>,
    selectedEpisode: Episode,
    onEpisodeClick: (Episode) -> Unit,
    onInfoClick: (Episode) -> Unit,
    showTitle: Boolean,
) {
    // Indexing LazyPagingItems also tells the pager which item was accessed. A null placeholder
    // returns early, so the row takes no space until its page loads.
    val episode = episodes[index] ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEpisodeClick(episode) },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                // Ids are compared rather than whole objects, so a reloaded copy of the selected
                // episode still counts as active.
                val isActive = selectedEpisode.mediaContent.id == episode.mediaContent.id
                // This is true only for the active row and only when showTitle is true; with
                // showTitle false, even the active row passes false.
                val shouldHighlightTitle = isActive && showTitle

                // Only the active row gets overlayTransformation(0f); every other row draws its
                // artwork untransformed.
                AsyncImage(
                    Modifier.size(48.dp).clip(AppTheme.shapes.small),
                    episode.imageSrc,
                    transformations = if (isActive) listOf(overlayTransformation(0f)) else emptyList(),
                )
                // The indicator stays in the layout but is only visible for the selected episode.
                PlayingIndicator(
                    AppTheme.colors.primaryText,
                    shouldHighlightTitle,
                    if (isActive) Modifier else Modifier.alpha(0f),
                )
            }

            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column all the width left over. A long title ellipsizes on one
            // line instead of pushing the info button off the row.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    episode.title,
                    color = AppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body.medium.semiBold,
                )
                Spacer(Modifier.height(2.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no audit date, both the date and its dot separator are left out, and
                    // only the duration shows. The pattern uses the default locale, so the full
                    // month name follows the device language.
                    episode.auditInformation.date?.toLocalDate()?.let { date ->
                        val dateString = date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
                        Text(
                            dateString,
                            color = AppTheme.colors.secondaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.body.small.regular,
                        )
                        // This 4dp circle sits inside the let, so it appears only between a date
                        // and the duration.
                        Box(
                            Modifier
                                .size(4.dp)
                                .clip(CircleShape)
                                .background(AppTheme.colors.secondaryText)
                        )
                    }

                    val durationString = formatDuration(episode.duration)
                    Text(
                        durationString,
                        color = AppTheme.colors.secondaryText,
                        style = AppTheme.typography.body.small.regular,
                    )
                }
            }

            Spacer(Modifier.width(AppTheme.spacing.medium))
            // The button sits outside the weighted column, so it keeps its own size at the end of
            // the row.
            IconActionButton(
                painterResource(R.drawable.ic_info),
                contentDescription = "Show episode detail info",
                onClick = { onInfoClick(episode) },
            )
        }

        // The gap is inside the clickable Column, so tapping it also calls onEpisodeClick.
        Spacer(Modifier.height(AppTheme.spacing.medium))
    }
}
