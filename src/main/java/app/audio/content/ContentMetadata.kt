/*
 * Describes playable audio as one sealed type whose variants each narrow audioStreamType to their
 * own state type and supply the headline, overline and image. The alias getters below only forward
 * to the core properties, so implementations override just the core ones.
 */
package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import app.playback.state.AudioStreamType
import app.playback.state.ContentSource
import kotlin.time.Duration

/**
 * Contract for playable content metadata
 */
sealed interface ContentMetadata {
    val mediaId: BrightcoveMediaId
    val totalDuration: Duration
    val overline: String?
    val headline: String?
    val image: ImageSource
    /**
     * Each variant declares this with a narrower state subtype, so the stream type also tells
     * which variant is in hand.
     */
    val audioStreamType: ContentSource

    // The player's screens read these under their own names.
    val imageSrc: ImageSource
        get() = image
    val duration: Duration
        get() = totalDuration
    val streamType: ContentSource
        get() = audioStreamType
    val source: ContentSource
        get() = audioStreamType
    val contentSource: ContentSource
        get() = audioStreamType
    val content: ContentSource
        get() = audioStreamType
    val contentId: BrightcoveMediaId
        get() = mediaId
}
