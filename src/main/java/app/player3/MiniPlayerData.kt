/*
 * Display values for the mini player, including a derived progress fraction for the bar and a flag
 * for AudioStreamType streams.
 */
package app.player3

import app.content4.ImageSource
import app.playback.state.AudioStreamType
import app.playback.state.StreamType
import kotlin.time.Duration

data class MiniPlayerData(
    val overline: String?,
    val headline: String?,
    val isPlaying: Boolean,
    val isBuffering: Boolean,
    val imageSrc: ImageSource,
    val progress: Duration,
    val totalDuration: Duration,
    val audioStreamType: StreamType.Audio
) {
    val isAudioStream = audioStreamType is AudioStreamType
    /**
     * For example, 30 s of 2 min gives 0.25. Progress past the end clamps to 1, and a zero or
     * negative total gives 0.
     */
    val progressFraction =
            if (totalDuration.isPositive()) (progress / totalDuration).toFloat().coerceIn(0f, 1f) else 0f
}
