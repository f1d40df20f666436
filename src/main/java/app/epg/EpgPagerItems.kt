/*
 * Fills a lazy list with one EpgPage per item of the loaded state, and gives every page the same
 * centre offsets, state and date callback.
 */
package app.epg

import java.time.LocalDate
import model.EpgLoadedState
import model.EpgState

class EpgPagerItems(
    private val epgState: EpgState,
    private val onDateSelected: (LocalDate) -> Unit,
) : Function2<androidx.compose.foundation.lazy.LazyListScope, List<Int>, Unit> {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope, itemCenterOffsets: List<Int>) {
        // epgState must be an EpgLoadedState here, or the cast throws ClassCastException.
        val items = (epgState as EpgLoadedState).items

        scope.a0(
            items.size,
            null,
            { index -> items[index] },
        ) { index ->
            EpgPage(
                item = items[index],
                itemCenterOffsets = itemCenterOffsets,
                epgState = epgState,
                onDateSelected = onDateSelected,
            )
        }
    }
}
