package explore.state

import flow.M_2
import flow.j_2
import flow.y0_2
import app.content4.MediaTypeFilter
import app.paging.PagedFlows
import app.paging.config.PagingSettings
import explore.paging.PagedExploreDataSource
import explore.paging.PagedItemMapper
import explore.remote.ExplorePageLoader

/**
 * Emits the items for [filter] into [collector]: mode 0 from the filtered item source,
 * any other mode as mapped paged items.
 */
suspend fun ExploreViewModel.filterSelectionSuspend(mode: Int, collector: j_2<Any?>, filter: MediaTypeFilter) {
    when (mode) {
        0 -> y0_2.q(collector, filteredItemsSource.itemsFor(filter))
        else -> {
            // Throws ClassCastException unless the repository's data source is a
            // PagedExploreDataSource.
            val dataSource = exploreRepository.dataSource as PagedExploreDataSource
            // Every call builds a fresh paged flow for this filter, with PagingSettings(3).
            val pagedItems = PagedFlows.create(PagingSettings(3), ExplorePageLoader(dataSource.api, filter, null))
            val mapper = PagedItemMapper(dataSource, null)
            y0_2.s(collector)
            pagedItems.d(M_2(collector, mapper))
        }
    }
}
