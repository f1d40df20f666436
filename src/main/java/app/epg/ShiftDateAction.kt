/*
 * Click action that selects the day before the loaded date when mode is 0, and the day after for
 * any other mode.
 */
package app.epg

import java.time.LocalDate
import model.EpgLoadedState
import model.EpgState

class ShiftDateAction(
    private val onDateSelected: (LocalDate) -> Unit,
    private val epgState: EpgState,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> onDateSelected((epgState as EpgLoadedState).date.minusDays(1))
            else -> onDateSelected((epgState as EpgLoadedState).date.plusDays(1))
        }
    }
}
