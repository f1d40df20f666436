/*
 * One livestream teaser, pairing an optional station with an optional media id.
 */
package app.content5

import types.Station

data class LivestreamTeaserList(
    val station: Station?,
    val mediaId: String?
)
