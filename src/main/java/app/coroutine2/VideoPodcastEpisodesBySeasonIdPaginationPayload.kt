/*
 * Data class wrapping one season id, so equality and hashing follow that id alone.
 */
package app.coroutine2

import app.content4.ContentId

internal data class VideoPodcastEpisodesBySeasonIdPaginationPayload(val seasonId: ContentId)
