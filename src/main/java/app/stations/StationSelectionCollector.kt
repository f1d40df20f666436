package app.stations

import kotlinx.coroutines.CoroutineScope
import app.radio.model.StationType

/**
 * Stores the chosen station type in the preferences, then opens that station.
 */
class StationSelectionCollector(
    @JvmField val viewModel: StationSelectionViewModel,
    @JvmField val stationType: StationType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stationRepository.save(stationType)
        // Navigation happens only after the stored type is written.
        viewModel.selectStation(stationType)
    }
}
