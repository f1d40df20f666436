/*
 * Removes the stored sign-in state once performLogout reports a successful LoggedOut result.
 */
package app.auth.refresh



import app.result.ApiSuccessResult
import app.result.DataState
import app.auth4.AuthStateRepository
import app.auth.session2.LoggedOut

internal suspend fun AuthRepository.AuthStateClearer(state: DataState<*>) {
    // Loading, errors and other success values leave the stored state untouched.
    if (state is ApiSuccessResult && state.data == LoggedOut) {
        (persistentAuthStateDataSource as AuthStateRepository).apply {
            removeAuthState()
        }
    }
}
