package app.wall2

import app.auth.refresh.AuthRepository
import app.wall.Content
import app.wall.Loading
import app.wall.WallState
import app.wallcontent.WallContentSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation2.AppNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class WallViewModel(
    val navigator: AppNavigator,
    val consentSource: AuthRepository,
    wallContentRepository: WallContentSource
) : ViewModel() {

    /**
     * Loading until the repository first emits; upstream is collected only while subscribed,
     * stopping when the last subscriber leaves.
     */
    val state: StateFlow<WallState> = wallContentRepository
        .wallContent()
        .map { Content(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading)

    // The browser step running: a tap while it runs starts no second one (which would sign in
    // again, or close the page below the wall, once the first has closed the wall).
    private var signIn: Job? = null

    /** "Log in": the browser sign-in; signing in closes the wall. */
    fun onLoginClick() {
        if (signIn?.isActive == true) return
        signIn = consentSource.login().onEach(ConsentFlowLambda(this)).launchIn(viewModelScope)
    }

    /** "Register": the same browser step, whose sign-in page offers registration. */
    fun onRegisterClick() {
        if (signIn?.isActive == true) return
        signIn = consentSource.login().onEach(ConsentFlowLambda2(this)).launchIn(viewModelScope)
    }

    fun onCloseClick() {
        navigator.navigateBack()
    }
}
