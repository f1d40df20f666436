/*
 * Handles the today action: if the loaded date is already today it only launches
 * ScrollToSelectedDate in scope, otherwise it reports today's date through onDateSelected.
 */
package app.epg

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.EpgLoadedState
import model.EpgState

class TodayClickAction(
    private val epgState: EpgState,
    private val scope: CoroutineScope,
    private val onDateSelected: (LocalDate) -> Unit,
    private val pagerState: B.j_2,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
) : () -> Unit {

    override fun invoke() {
        // LocalDate.now uses the system clock and the default time zone.
        if ((epgState as EpgLoadedState).date.isEqual(LocalDate.now())) {
            scope.launch(block = ScrollToSelectedDate(
                pagerState,
                listState,
                epgState
            ))
            return Unit
        }

        onDateSelected(LocalDate.now())
    }
}
