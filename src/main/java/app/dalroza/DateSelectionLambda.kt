/*
 * Emits the chosen date into the view model's selected-date flow, which restarts the schedule
 * load.
 */
package app.dalroza

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

internal class DateSelectionLambda(
    private val viewModel: StationViewModel,
    private val date: LocalDate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedDateFlow.emit(date)
    }
}
