package app.util

import app.content4.MediaTypeFilter
import types.ChargerStatus

/**
 * The same conversion as [MediaTypeFilter.toMediaFilter], in the call form the reel fetches use.
 */
fun toMediaFilter(mediaType: MediaTypeFilter?): ChargerStatus = mediaType.toMediaFilter()
