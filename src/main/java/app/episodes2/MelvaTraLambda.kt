/*
 * Holds ready-made composable lambdas for an episode list and its previews: a playlist title row,
 * a loading row, a sample headline screen and a view-model lookup for playable media. The two item
 * lambdas run in LazyItemScope, so they can be handed straight to lazy list item calls. The
 * headline screen builds its paging items from a fixed in-memory list with flowOf, so it shows the
 * same five episodes every time.
 */
package app.episodes2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.EmptyImage
import app.podcast.model.Episode
import app.screen.ScreenScope
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppDimensions
import ui.ThemeDefaults.LocalAppTypography
import java.time.LocalDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.flowOf
import za.co.ellevio.kfm945.R

/**
 * An object, so each lambda below is created once and shared by every caller.
 */
object MelvaTraLambda {
    /**
     * The title sits on the left, followed by a one-pixel divider that takes the remaining width
     * through weight. Background comes after padding, so the 24 dp gap after the title stays
     * uncolored. A medium spacer then separates the row from the next item.
     */
    val PLAYLIST_TITLE_ITEM: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.podcast_detail_playlist_title),
                color = LocalAppColors.current.text,
                style = LocalAppTypography.current.headline.medium.bold
            )
            // Thin line filling the rest of the row after the title
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .padding(start = 24.dp)
                    .background(LocalAppColors.current.divider)
            )
        }
        Spacer(modifier = Modifier.height(LocalAppDimensions.current.medium))
    }

    /**
     * Fills a list row with a full-width loading indicator.
     */
    val SPACER_ITEM: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicatorBox(Modifier.fillMaxWidth())
    }

    // Preview content built from five sample episodes
    val HEADLINE_SCREEN: @Composable ScreenScope.() -> Unit = {
        val sampleEpisodes = (0 until 5).map { index ->
            val episodeTitle = "Sample Episode Title"
            // Each sample varies with its index. Index 0 gives "Episode 1: Sample Episode Title",
            // runs 30 minutes and was published one day before now. Index 4 gives Episode 5, runs
            // 70 minutes, was published five days before now, and is the one used as the header
            // episode.
            Episode(
                podcastId = "podcast-id-$index",
                reference = ContentReference(
                    id = "episode-id-$index",
                    contentType = ContentType.AUDIO
                ),
                key = "episode-$index",
                title = "Episode ${index + 1}: $episodeTitle",
                cursor = "cursor-$index",
                thumbnailImage = EmptyImage,
                progressState = Placeholder.text,
                progress = Placeholder.text,
                releaseDuration = (index * 10 + 30).toDuration(DurationUnit.MINUTES),
                description = null,
                auditInformation = AuditInformation(
                    author = "Author $index",
                    publishedAt = LocalDateTime.now().minusDays(index + 1L)
                )
            )
        }
        val lazyItems = flowOf(PagingData.from(sampleEpisodes)).collectAsLazyPagingItems()
        val headerEpisode = sampleEpisodes.last()
        PodcastHeader(
            "Headline",
            headerEpisode,
            true,
            lazyItems,
            {},
            ClickIgnoringAction
        )
    }

    /**
     * This composable lambda takes PlayableMedia and delegates to the provider, so it can only be
     * called during composition.
     */
    val PREVIEW_STATE = @Composable { playableMedia: PlayableMedia ->
        LanvoLiaViewModelProvider.obtainLanvoLiaViewModel(playableMedia)
    }
}
