package app.auth.refresh



import action.AuthCancelled
import app.result.ApiSuccessResult
import app.result.DataState
import app.auth4.AuthStateRepository

internal suspend fun AuthRepository.AuthStateReloader(state: DataState<*>) {
    // A finished deletion clears stored auth; a cancelled one keeps the user signed in.
    if (state is ApiSuccessResult && state.data != AuthCancelled) {
        (persistentAuthStateDataSource as AuthStateRepository).apply {
            removeAuthState()
        }
    }
}
