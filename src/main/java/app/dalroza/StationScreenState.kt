/*
 * Holds one snapshot of everything the station schedule screen shows. The view model rebuilds it
 * whenever any of the nine combined flows emits. It is the data case among the ChipStyle states,
 * and its toString reports it as "Data" rather than by its class name.
 */
package app.dalroza

import app.schedule.ScheduleResult
import app.radio.model.PlayingStationInfo
import app.radio.model.StationType
import app.result.ErrorReason
import java.time.LocalDate

/**
 * items is empty, never null, when the schedule has no list data. isLiveStreamLoading is true when
 * either the loading flag or the stations launcher's refresh is true.
 */
internal data class StationScreenState(
    val isRefreshing: Boolean,
    val error: ErrorReason?,
    val items: List<ScheduleResult>,
    val liveItem: ScheduleResult?,
    val isEpgStationPlaying: Boolean,
    val stationType: StationType,
    val selectedDate: LocalDate,
    val playingStationInfo: PlayingStationInfo?,
    val showGeoBlockedError: Boolean,
    val isLiveStreamLoading: Boolean,
    val showDatePicker: Boolean,
) : ChipStyle {
    // Reported under the name "Data".
    override fun toString(): String =
        "Data(isRefreshing=$isRefreshing, error=$error, items=$items, liveItem=$liveItem, " +
            "isEpgStationPlaying=$isEpgStationPlaying, stationType=$stationType, selectedDate=$selectedDate, " +
            "playingStationInfo=$playingStationInfo, showGeoBlockedError=$showGeoBlockedError, " +
            "isLiveStreamLoading=$isLiveStreamLoading, showDatePicker=$showDatePicker)"
}
