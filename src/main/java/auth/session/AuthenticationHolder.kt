package auth.session

import app.auth.refresh.AuthRepository
import app.result.DataState
import kotlinx.coroutines.flow.Flow

/** Hands the auth manager to the settings screen. */
class AuthenticationHolder(val authManager: AuthManager)

/**
 * The account actions of the settings screen over the auth repository: sign-out (track) and the
 * deletion of the account (clear).
 */
class AuthManager(val authRepository: AuthRepository) {
    fun track(): Flow<DataState<*>> = authRepository.performLogout()

    fun clear(): Flow<DataState<*>> = authRepository.deleteAccount()
}
