package app.auth4

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.auth5.AuthTokens
import app.auth5.NoAuthTokens
import app.auth5.Outcome
import app.auth6.AccessToken
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import za.co.ellevio.plus.functionality.shared.authentication.data.persistence.model.PersistentLoggedInPrimeAuthState

class AuthStateRepository(private val context: Context) :
    AuthStateDataSource {

    val keyCipher = KeystoreCipher()

    /**
     * One DataStore file named prime_user_auth, shared by every use of this delegate.
     */
    private val Context.authPreferences by preferencesDataStore(name = "prime_user_auth")

    private val serializer by lazy { Moshi.Builder().build().adapter(PersistentLoggedInPrimeAuthState::class.java) }

    /**
     * Emits the stored state. catch sits before map, so read errors yield empty preferences and
     * NoAuthTokens; a state that can't be decrypted or read, or that lacks a token, is NoAuthTokens
     * too, so exactly one Outcome goes out for each stored value.
     */
    override val authFlow: Flow<Outcome> =
        context.authPreferences.data
            .catch { emit(emptyPreferences()) }
            .map { encryptedPrefs ->
                encryptedPrefs[AuthConstants.authStateKey]
                    ?.let { encrypted ->
                        // A decrypt failure is only printed; it then reads as nothing stored.
                        runCatching { keyCipher.decrypt(encrypted) }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    }
                    ?.let { json -> toOutcome(json) }
                    ?: NoAuthTokens
            }

    /**
     * All three tokens and the expiry must be present; a partial state is logged and read as
     * signed out.
     */
    private fun toOutcome(json: String): Outcome? {
        val state = try {
            serializer.fromJson(json)
        } catch (e: IOException) {
            Log.e(AuthConstants.tag, "mapping auth state json failed", e)
            null
        } ?: return null
        val token = state.accessToken
        val expiry = state.accessTokenExpirationUnixTimestamp
        val refreshToken = state.refreshToken
        val idToken = state.idToken
        if (token == null || expiry == null || refreshToken == null || idToken == null) {
            Log.w("PersistentLoggedInPrimeAuthState", "mapping auth state failed")
            return null
        }
        return AuthTokens(AccessToken(token, expiry), refreshToken, idToken)
    }


    /**
     * Serializes the tokens and writes them encrypted in a single edit, replacing any earlier
     * state.
     */
    override suspend fun saveState(tokens: AuthTokens) {
        val plainText = serializer.toJson(
            PersistentLoggedInPrimeAuthState(
                accessToken = tokens.accessToken.value,
                accessTokenExpirationUnixTimestamp = tokens.accessToken.expirationUnixTimestamp,
                refreshToken = tokens.refreshToken,
                idToken = tokens.idToken
            )
        )

        context.authPreferences.edit(EncryptAndStore(this, plainText))
    }

    /**
     * Removes the stored state; authFlow then emits NoAuthTokens.
     */
    override suspend fun removeAuthState() {
        context.authPreferences.edit(ClearStoredKey())
    }
}
