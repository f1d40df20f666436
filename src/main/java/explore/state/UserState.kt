package explore.state

import user.UserName

/**
 * What every explore screen state carries (LoadingUiState before the content, ExploreUiState with
 * it): the signed-in user's name, if any, and whether a user is signed in.
 */
interface UserState {
    val userName: UserName?
    val isLoggedIn: Boolean
}
