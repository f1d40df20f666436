/*
 * Metadata for downloaded items with every displayed value passed in directly; unlike the
 * interface, the headline here is non-null, and relativePathUrl may be null.
 */
package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import app.content4.MediaUrl
import app.playback.state.DownloadsState
import kotlin.time.Duration

internal data class ForDownloads(
    override val audioStreamType: DownloadsState,
    override val mediaId: BrightcoveMediaId,
    override val totalDuration: Duration,
    override val image: ImageSource,
    override val overline: String?,
    override val headline: String,
    val relativePathUrl: MediaUrl?
) : ContentMetadata
