package playback

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import kotlin.time.Duration

/**
 * Brightcove media the inline player can play: a video, an audio section or a podcast episode.
 */
sealed interface PlayableMedia {
    val brightcoveMediaId: BrightcoveMediaId
    val isPremiumContent: Boolean
    val image: ImageSource
    val title: String
    val overline: String?
    val totalDurationFromCms: Duration
    val isAudio: Boolean
}
