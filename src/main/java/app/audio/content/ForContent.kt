/*
 * Metadata for prerecorded content, taking its overline, headline and image from an optional
 * detail header.
 */
package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.EmptyImage
import app.content4.ImageSource
import app.content.model.ContentDetailHeader
import app.playback.state.PreRecordedState
import kotlin.time.Duration

internal data class ForContent(
    override val audioStreamType: PreRecordedState,
    override val mediaId: BrightcoveMediaId,
    override val totalDuration: Duration,
    val contentDetails: ContentDetailHeader?
) : ContentMetadata {
    /**
     * These are computed in the constructor, so copy() with new contentDetails recomputes them; a
     * null header gives null texts and EmptyImage.
     */
    override val overline: String? = contentDetails?.overline
    override val headline: String? = contentDetails?.headline
    override val image: ImageSource = contentDetails?.image ?: EmptyImage
}
