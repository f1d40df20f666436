/*
 * One current show: start and end times, duration in seconds, station, headline, fallback image
 * and teaser detail, each of which may be null.
 */
package app.content5

import types.Station

data class Item(
    val durationInSeconds: Int?,
    val endTimeUnixSeconds: Int?,
    val startTimeUnixSeconds: Int?,
    val station: Station?,
    val headline: String?,
    val fallbackHeaderImage: String?,
    val teaserDetail: BaseTeaserDetail?
)
