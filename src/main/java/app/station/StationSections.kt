package app.station

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.evtaza.ApolloContainer
import app.evtaza.EvtaZaData
import app.evtaza.FetchEvtaZaReelPage
import app.radio.model.Station
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import stationrepo.StationRepository

/**
 * The sections of a station's page: the reels of the content API's page whose id is the station's
 * id (GetEvtaZaPage), six to a page, each a reel node (its title and its teasers).
 */
class StationSections(private val container: ApolloContainer) : StationRepository {
    override fun evtaZaItems(station: Station): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 6, enablePlaceholders = false)) { SectionsPagingSource(container, station.id.value) }.flow
}

/**
 * Keyed by the reel list's end cursor; the first page has none. A page the API does not know has
 * no sections.
 */
internal class SectionsPagingSource(
    private val container: ApolloContainer,
    private val pageId: String,
) : PagingSource<String, Any>() {

    // Cursors cannot be counted back from a position, so a refresh restarts from the first page.
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> = try {
        @Suppress("UNCHECKED_CAST")
        val response = FetchEvtaZaReelPage(container, pageId, params.key)() as ApolloResponse<EvtaZaData>
        val reelList = response.dataAssertNoErrors.evtaZaPage.reelList
        LoadResult.Page(
            data = reelList?.edges.orEmpty().mapNotNull { it?.node },
            prevKey = null,
            nextKey = reelList?.pageInfo?.takeIf { it.hasNextPage }?.endCursor,
        )
    } catch (e: ApolloException) {
        // No connection, or the API answered with errors.
        LoadResult.Error(e)
    }
}
