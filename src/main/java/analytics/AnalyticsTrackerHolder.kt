package analytics

import app.auth.refresh.AuthRepository
import app.result.DataState
import kotlinx.coroutines.flow.Flow

/**
 * The sign-in side of the settings screen: whether a user is signed in, and the browser sign-in
 * that the screen's sign-in button starts.
 */
class AnalyticsTrackerHolder(private val authRepository: AuthRepository) {
    fun observe(): Flow<Boolean> = authRepository.isLoggedIn

    fun track(): Flow<DataState<*>> = authRepository.login()
}
