package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The preferences being edited (DataStore's edit block). */
typealias PreferenceStore = MutablePreferences

/** Stores [value] under [key]. */
fun PreferenceStore.putString(key: Preferences.Key<String>, value: String) {
    this[key] = value
}
