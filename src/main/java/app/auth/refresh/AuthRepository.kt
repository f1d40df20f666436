package app.auth.refresh


import app.result.DataState
import app.auth.login.BrowserAuthManager
import app.auth2.AuthDependencies
import app.auth4.AuthStateDataSource
import app.auth4.AuthStateRepository
import app.push.FcmTokenRegistrar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onStart

class AuthRepository(
    private val appAuthDataSource: BrowserAuthManager,
    val appSessionDataSource: AuthDependencies,
    val persistentAuthStateDataSource: AuthStateDataSource,
    val notificationSubscriptionGraphQlDataSource: NotificationSubscriptionDataSource,
    @Suppress("unused")
    private val cloudMessagingController: FcmTokenRegistrar
) {

    /**
     * The cast runs at construction, so any other AuthStateDataSource throws here.
     */
    private val scope = (persistentAuthStateDataSource as AuthStateRepository).authFlow

    fun observeAuthState(): Flow<DataState<ClientNotification>> =
        appAuthDataSource.offlinePlaybackState()
            .redirectUrlFlow()
            .combine(scope) { state, data ->
                TokenRefreshLoop(state, data)
            }.flatMapMerge(
                transform = { it }
            ).onStart {
                // Sent before both combined flows have emitted; a repeated ErrorState right after
                // it is then dropped.
                emit(ErrorState)
            }
            .distinctUntilChanged()
            .conflate()
}
