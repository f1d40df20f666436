package related

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.evtaza.ApolloContainer
import app.station.SectionsPagingSource
import app.teaser.PaginationId
import kotlinx.coroutines.flow.Flow

/**
 * The sections listed below a piece of content (its page's reels, GetEvtaZaPage), page by page,
 * as a station's page lists them (app.station.StationSections).
 */
class RelatedItemsRepository(private val container: ApolloContainer) {
    fun pagedItems(id: PaginationId): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 6, enablePlaceholders = false)) { SectionsPagingSource(container, id.value) }.flow
}
