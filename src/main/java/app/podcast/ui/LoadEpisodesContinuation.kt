/*
 * Suspends while the list jumps straight to its first item.
 */
package app.podcast.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.loadEpisodesContinuation() = this.scrollToItem(0)
