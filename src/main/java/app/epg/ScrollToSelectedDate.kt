/*
 * Coroutine body that looks up the selected item's position among the loaded items and passes it,
 * with listState, to Q.m.
 */
package app.epg

import androidx.fragment.app.Q
import kotlinx.coroutines.CoroutineScope
import model.EpgLoadedState
import model.EpgState

class ScrollToSelectedDate(
    private val pagerState: B.j_2,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val epgState: EpgState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // indexOf gives -1 if selectedItem is not in items.
        val hack = (epgState as EpgLoadedState).items.indexOf(epgState.selectedItem)

        Q.m(
            listState,
            hack,
        )
    }
}
