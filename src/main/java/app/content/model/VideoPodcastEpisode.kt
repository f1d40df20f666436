/*
 * Describes one entry in a season's video episode list: its id, cursor, title, optional overline
 * and image. Unlike Video, totalDuration is never null.
 */
package app.content.model

import app.content4.ContentId
import app.content4.EpisodeCursor
import app.content4.ItemCursor
import app.content4.ImageSource
import time.Duration

data class VideoPodcastEpisode(
    val episodeId: ContentId,
    val episodeCursor: EpisodeCursor,
    val title: String,
    val overline: String?,
    val imageSrc: ImageSource,
    val totalDuration: Duration,
)
