package app.podcast

import androidx.paging.PagingData
import app.podcast.model.Episode
import app.podcast.model.Podcast
import app.result.ErrorReason
import kotlinx.coroutines.flow.Flow

/** What the podcast page (melvatra.MelvaTraScreen) shows: loading, the error, or the podcast and its episodes. */
sealed interface MelvaTraState {
    data object Loading : MelvaTraState

    data class Error(val error: ErrorReason) : MelvaTraState

    /** The podcast's details, and its episodes page by page. */
    data class Content(val podcast: Podcast, val episodes: Flow<PagingData<Episode>>) : MelvaTraState
}
