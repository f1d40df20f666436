package app.wall2

import app.result.ApiSuccessResult
import app.result.DataState
import auth.session2.LoggedIn

/**
 * Handles the sign-in started from the wall's "Log in" (and, as ConsentFlowLambda2, "Register"):
 * once signed in, the wall closes and the user is back where the gated action was.
 */
class ConsentFlowLambda(private val viewModel: WallViewModel) : suspend (DataState<*>) -> Unit {
    override suspend fun invoke(state: DataState<*>) {
        if (state is ApiSuccessResult && state.data is LoggedIn) {
            viewModel.navigator.navigateBack()
        }
    }
}
