package settings

import androidx.datastore.preferences.core.intPreferencesKey

/**
 * The stored station choice: the StationType's ordinal under [stationKey] (read back in
 * app/di2/SwitchingFlow kind 12 and storage.StationStore).
 */
object StationSettings {
    val stationKey = intPreferencesKey("selected_station")
}
