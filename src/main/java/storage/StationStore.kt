package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.radio.model.StationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.StationSettings

private val Context.stationPreferences: DataStore<Preferences> by preferencesDataStore(name = "station_selection")

/**
 * The station the user chose on the station selection screen, kept in the app's preferences.
 */
class StationStore(private val dataStore: DataStore<Preferences>) {

    constructor(context: Context) : this(context.stationPreferences)

    /**
     * The chosen station; null until one is chosen. A stored position outside the four stations
     * also reads as none.
     */
    fun observe(): Flow<StationType?> = dataStore.data.map { preferences ->
        when (preferences[StationSettings.stationKey]) {
            0 -> StationType.STATION_702
            1 -> StationType.STATION_947
            2 -> StationType.CAPE_TALK
            3 -> StationType.KFM
            else -> null
        }
    }

    suspend fun save(stationType: StationType) {
        dataStore.edit { it[StationSettings.stationKey] = stationType.ordinal }
    }
}
