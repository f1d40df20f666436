package app.wall2

import app.result.ApiSuccessResult
import app.result.DataState
import auth.session2.LoggedIn

/**
 * Handles the sign-in started from the wall's "Register": a new account is signed in at the end
 * of registration, and the wall closes as after a login.
 */
class ConsentFlowLambda2(private val viewModel: WallViewModel) : suspend (DataState<*>) -> Unit {
    override suspend fun invoke(state: DataState<*>) {
        if (state is ApiSuccessResult && state.data is LoggedIn) {
            viewModel.navigator.navigateBack()
        }
    }
}
