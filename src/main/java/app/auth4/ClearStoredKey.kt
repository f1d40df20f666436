/*
 * Edit action that deletes only the encrypted auth state entry from the preferences; after it,
 * authFlow reads nothing and emits NoAuthTokens.
 */
package app.auth4

import androidx.datastore.preferences.core.MutablePreferences

class ClearStoredKey() : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(
        store: MutablePreferences
    ) {
        store.remove(AuthConstants.authStateKey)
    }
}
