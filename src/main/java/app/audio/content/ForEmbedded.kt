/*
 * Metadata for an embedded section that copies its headline, overline and image from the section
 * state it plays.
 */
package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import app.playback.state.EmbeddedSectionState
import kotlin.time.Duration

internal data class ForEmbedded(
    override val audioStreamType: EmbeddedSectionState,
    override val mediaId: BrightcoveMediaId,
    override val totalDuration: Duration
) : ContentMetadata {
    /**
     * Read once at construction, so these match the state passed in and change only through
     * copy().
     */
    override val headline: String? = audioStreamType.headline
    override val overline: String? = audioStreamType.overline
    override val image: ImageSource = audioStreamType.image
}
