/*
 * Holds one show now on air from GetStationDetailsQuery: its duration in seconds, its start and
 * end as Unix seconds, its station, headline and teaser detail, each of them nullable.
 */
package app.core

import app.type.Station

public data class StationShowItem(
    public val durationInSeconds: Int?,
    public val endTimeUnixSeconds: Int?,
    public val startTimeUnixSeconds: Int?,
    public val station: Station?,
    public val headline: String?,
    public val teaserDetail: TeaserDetail?,
) {
    // Printed under the schema's type name.
    override fun toString(): String =
        "Item(durationInSeconds=$durationInSeconds, endTimeUnixSeconds=$endTimeUnixSeconds, startTimeUnixSeconds=$startTimeUnixSeconds, station=$station, headline=$headline, teaserDetail=$teaserDetail)"
}
