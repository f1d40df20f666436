package app.auth4

import app.auth5.AuthTokens
import app.auth5.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * The stored sign-in state (AuthStateRepository keeps it encrypted on the device).
 */
interface AuthStateDataSource {
    /** The stored state: AuthTokens, or NoAuthTokens when nothing (usable) is stored. */
    val authFlow: Flow<Outcome>

    suspend fun saveState(tokens: AuthTokens)

    suspend fun removeAuthState()
}
