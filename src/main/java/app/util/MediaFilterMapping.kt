package app.util

import app.content4.MediaTypeFilter
import types.ChargerStatus

/**
 * The content API's MediaType value for a media filter of the app. No filter means all media.
 */
fun MediaTypeFilter?.toMediaFilter(): ChargerStatus = when (this) {
    null, MediaTypeFilter.ALL -> ChargerStatus.ALL
    MediaTypeFilter.AUDIO -> ChargerStatus.AUDIO
    MediaTypeFilter.VIDEO -> ChargerStatus.VIDEO
}
