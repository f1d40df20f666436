package app.idstore

import android.content.Context
import app.identifier.FallbackAppIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the app-generated id in shared preferences. Only a FallbackAppIdentifier is kept; the
 * advertising id is never written here.
 */
class AppGeneratedIdStore(context: Context) : FallbackAppGeneratedIdDataStore {
    private val preferences = context.getSharedPreferences("app_generated_id", Context.MODE_PRIVATE)

    private val state = MutableStateFlow(preferences.getString(KEY, null)?.let { FallbackAppIdentifier(it) })

    /** The stored id, or null before one is saved. */
    val appIdFlow: Flow<Any?> = state

    override suspend fun save(identifier: Any) {
        if (identifier is FallbackAppIdentifier) {
            preferences.edit().putString(KEY, identifier.id).apply()
            state.value = identifier
        }
    }

    private companion object {
        const val KEY = "app_generated_id"
    }
}
