package app.settings3

import app.tabs.StartTab
import kotlinx.coroutines.flow.Flow

/**
 * The tab settings: which tab the app opens on, and whether a podcast goes on to its next episode.
 */
interface TabSettings {
    fun preferredStartTab(): Flow<StartTab>

    suspend fun setPreferredStartTab(startTab: StartTab)

    fun podcastContinuousPlayback(): Flow<Boolean>

    suspend fun setPodcastContinuousPlayback(enabled: Boolean)

    /** Autoplay of the next podcast episode: the continuous-playback setting. */
    fun isAutoplayEnabled(): Flow<Boolean> = podcastContinuousPlayback()
}
