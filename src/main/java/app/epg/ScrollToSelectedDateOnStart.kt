/*
 * Suspend handler for a Unit event that finds the selected item's index among the loaded items and
 * passes it, with listState, to Q.m.
 */
package app.epg

import androidx.fragment.app.Q
import model.EpgLoadedState
import model.EpgState

class ScrollToSelectedDateOnStart(
    private val pagerState: B.j_2,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val epgState: EpgState,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(event: Unit) {
        val hack = (epgState as EpgLoadedState).items.indexOf(epgState.selectedItem)

        Q.m(
            listState,
            hack,
        )
    }
}
