/*
 * Holds only the user name and login flag that UserState requires.
 */
package explore.state

import user.UserName

data class LoadingUiState(
    override val userName: UserName?,
    override val isLoggedIn: Boolean
) : UserState
