/*
 * Declares the notification preferences DataStore as a Context extension, plus the two boolean
 * keys that record whether permission was asked and ever granted.
 */
package app.notifications2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps a single DataStore per process for this file name, which DataStore requires
 * to avoid concurrent-writer errors.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "notificationdata")

internal val permissionAskedKey = booleanPreferencesKey("permission_was_asked")
internal val permissionGrantedOnceKey = booleanPreferencesKey("permission_was_granted_once")
