/*
 * Acts as the transform block for both transformLatest chains in the view model. Each upstream
 * value becomes a flow, and every item of that flow is forwarded downstream. The shared signature
 * means input arrives as Any? and is cast according to the variant.
 */
package app.dalroza

import app.feed.StationRequest
import app.radio.model.Station
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import java.time.LocalDate

// Variant 0 maps a selected date to its schedule, any other variant maps a station result to its events.
internal class StationFlowCollector(
    private val viewModel: StationViewModel,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                // requireNotNull throws when the navigation argument carried no station type, and
                // that exception propagates through the schedule flow.
                val stationType = requireNotNull(viewModel.stationTypeHolder.stationType)
                collector.emitAll(
                    viewModel.stationRepository.getSchedule(stationType, value as LocalDate),
                )
            }

            else -> {
                val result = value as DataState<*>
                val flow =
                    when (result) {
                        // Loading and error results are wrapped unchanged as one-item flows, so
                        // the launcher still observes them.
                        Loading -> flowOf(result)
                        is ApiErrorResult -> flowOf(result)
                        is ApiSuccessResult<*> -> {
                            // On success, the station's id drives the scheduler call, and each
                            // emitted event also runs StationEventHandler for its side effects.
                            val station = result.data as Station
                            viewModel.api
                                .callScheduler(StationRequest(station.id))
                                .onEach(StationEventHandler(viewModel, station))
                        }
                    }
                // emitAll suspends until the inner flow ends or transformLatest cancels it because
                // a newer value arrived.
                collector.emitAll(flow)
            }
        }
    }
}
