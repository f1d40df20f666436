/*
 * Lists four stations, each value matching its constant name; @Keep shields the enum from
 * shrinking.
 */
package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import androidx.annotation.Keep

@Keep
enum class StationTypeApi(val value: String) {
    KFM("KFM"),
    CAPE_TALK("CAPE_TALK"),
    STATION_702("STATION_702"),
    STATION_947("STATION_947");
}
