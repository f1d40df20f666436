/*
 * Acts as a DataStore edit transform that sets the granted-once flag to true, and writes nothing
 * when it is already true.
 */
package app.notifications2

import androidx.datastore.preferences.core.MutablePreferences

class GrantedOnceWriter : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // takeIf yields the key only when the stored value is false or absent.
        val wasGranted = permissionGrantedOnceKey
            .takeIf { preferences[it] != true }

        if (wasGranted != null) {
            preferences[wasGranted] = true
        }
    }
}
