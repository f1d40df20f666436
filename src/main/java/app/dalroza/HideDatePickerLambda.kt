/*
 * Closes the date picker by emitting false into the view model's picker-visibility flow.
 */
package app.dalroza

import kotlinx.coroutines.CoroutineScope

internal class HideDatePickerLambda(
    private val viewModel: StationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showDatePickerFlow.emit(false)
    }
}
