/*
 * Persists the tokens carried by a successful LoggedIn result from login, so authState and
 * isLoggedIn then reflect them.
 */
package app.auth.refresh



import app.result.ApiSuccessResult
import app.result.DataState
import auth.session2.LoggedIn
import app.auth4.AuthStateRepository

internal suspend fun AuthRepository.PersistedAuthRemover(
    state: DataState<*>
) {
    // Other results, including Loading and errors, store nothing.
    if (state is ApiSuccessResult && state.data is LoggedIn) {
        // since this is logged in state we are persisting
        (persistentAuthStateDataSource as AuthStateRepository).saveState(
            (state.data as LoggedIn).data
        )
    }
}
