/*
 * Exposes the stored set of visible media types as a flow, read from the data store reached
 * through the repository's data source.
 */
package app.preferences

import androidx.datastore.preferences.core.emptyPreferences
import app.settings.PreferenceKeys
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferenceFlowProvider(
  val userPreferenceRepository: UserPreferenceRepository
) {

  /**
   * Read errors become empty preferences, so a failed read or a missing key both yield an empty
   * set.
   */
  fun preferenceFlow() = with(userPreferenceRepository.dataSource) { context.dataStore }.data
    .catch { emit(emptyPreferences()) }
    .map { preferences -> preferences[PreferenceKeys.VISIBLE_MEDIA_TYPES] ?: setOf() }
}
