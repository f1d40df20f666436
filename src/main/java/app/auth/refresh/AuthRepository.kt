package app.auth.refresh


import app.result.DataState
import app.auth.login.BrowserAuthManager
import app.auth2.AuthDependencies
import app.auth4.AuthStateDataSource
import app.auth4.AuthStateRepository
import app.auth5.AuthTokens
import app.push.FcmTokenRegistrar
import app.auth5.Outcome
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.Loading
import auth.session2.AuthenticationEndpoints
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
class AuthRepository internal constructor(
    private val appAuthDataSource: BrowserAuthManager,
    val appSessionDataSource: AuthDependencies,
    val persistentAuthStateDataSource: AuthStateDataSource,
    val notificationSubscriptionGraphQlDataSource: NotificationSubscriptionDataSource,
    @Suppress("unused")
    private val cloudMessagingController: FcmTokenRegistrar
) {

    /**
     * The stored sign-in state. The cast runs at construction, so any other AuthStateDataSource
     * throws here.
     */
    val authState: Flow<Outcome> = (persistentAuthStateDataSource as AuthStateRepository).authFlow

    /** Whether someone is signed in, from the stored state. */
    val isLoggedIn: Flow<Boolean> = authState.map { it is AuthTokens }.distinctUntilChanged()

    fun observeAuthState(): Flow<DataState<Outcome>> =
        with(appAuthDataSource) { offlinePlaybackState().redirectUrlFlow() }
            .combine(authState) { state, data ->
                TokenRefreshLoop(state, data)
            }.flatMapMerge(
                transform = { it }
            ).onStart {
                // Sent before both combined flows have emitted; a repeated Loading right after
                // it is then dropped.
                emit(Loading)
            }
            .distinctUntilChanged()
            .conflate()

    /** Sign in through the browser; the tokens of a LoggedIn result are stored. */
    fun login(): Flow<DataState<*>> =
        appAuthDataSource.login().onEach { PersistedAuthRemover(it) }

    /** Change the password through the browser. */
    fun changePassword(): Flow<DataState<*>> = appAuthDataSource.updatePassword()

    /** Delete the account through the browser; on success the stored state is removed. */
    fun deleteAccount(): Flow<DataState<*>> =
        appAuthDataSource.deleteAccount().onEach { AuthStateReloader(it) }

    /**
     * Ends the session at the server's end-session endpoint with the stored ID token; on LoggedOut
     * the stored state is removed.
     */
    fun performLogout(): Flow<DataState<*>> =
        flow<DataState<*>> {
            emit(Loading)
            val endpoints = with(appAuthDataSource) { offlinePlaybackState().redirectUrlFlow() }
                .first { it !is Loading }
            val tokens = authState.first()
            when {
                endpoints is ApiErrorResult -> emit(endpoints)
                tokens !is AuthTokens -> emit(ApiErrorResult(ApiError("not logged in")))
                else -> emitAll(
                    appSessionDataSource.logout(
                        ((endpoints as ApiSuccessResult).data as AuthenticationEndpoints).revokeEndpoint,
                        tokens.idToken,
                    )
                )
            }
        }.onEach { AuthStateClearer(it) }
}
