/*
 * Removes the stored sign-in state when deleteAccount reports success, whatever value that success
 * carries.
 */
package app.auth.refresh



import app.result.ApiSuccessResult
import app.result.DataState
import app.auth4.AuthStateRepository

internal suspend fun AuthRepository.AuthStateReloader(state: DataState<*>) {
    if (state is ApiSuccessResult) {
        (persistentAuthStateDataSource as AuthStateRepository).apply {
            removeAuthState()
        }
    }
}
