package app.auth4

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.auth5.AuthTokens
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import za.co.ellevio.plus.App
import za.co.ellevio.plus.functionality.shared.authentication.data.persistence.model.PersistentLoggedInPrimeAuthState

class AuthStateRepository(private val context: App) :
    SharedAdapters {

    val keyCipher = KeystoreCipher()

    /**
     * One DataStore file named prime_user_auth, shared by every use of this delegate.
     */
    private val Context.authPreferences by preferencesDataStore(name = "prime_user_auth")

    private val serializer by lazy { PersistentLoggedInPrimeAuthState.provider() }

    /**
     * Emits the decrypted state string, or null when nothing is stored. catch sits before map, so
     * read errors yield empty preferences and null, but decrypt errors are not caught.
     */
    val authFlow =
        context.authPreferences.data
            .catch { emit(emptyPreferences()) }
            .map { encryptedPrefs ->
                encryptedPrefs[PreferenceKeys.primeAuthStateKey]
                    ?.let { keyCipher.decrypt(it) }
            }


    /**
     * Serializes the tokens and writes them encrypted in a single edit, replacing any earlier
     * state.
     */
    suspend fun saveState(tokens: AuthTokens) {
        val plainText = serializer.d(
            PersistentLoggedInPrimeAuthState(
                accessToken = tokens.accessToken.value,
                accessTokenExpiry = tokens.accessToken.expiry,
                refreshToken = tokens.refreshToken,
                idToken = tokens.idToken
            )
        )

        context.authPreferences.edit(EncryptAndStore(this, plainText))
    }
}
