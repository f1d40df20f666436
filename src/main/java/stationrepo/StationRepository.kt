package stationrepo

import androidx.paging.PagingData
import app.radio.model.Station
import kotlinx.coroutines.flow.Flow

/**
 * The content a station's page lists below the station (its sections of teasers), page by page.
 */
interface StationRepository {
    fun evtaZaItems(station: Station): Flow<PagingData<Any>>
}
