package app.notification

import app.auth.refresh.AuthRepository
import app.auth.credentials.Credentials
import app.auth.session.ActiveSession
import app.auth.session.SessionChange
import app.content4.ContentReference
import app.notification.sync.NotificationSyncContext
import app.state.DataState

import app.state.ErrorState
import app.result.ApiErrorResult
import app.result.Loading
import app.state.LoadingState
import app.state.SuccessState
import app.result.ApiSuccessResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

/**
 * Passes loading and error states through; once the upstream succeeded,
 * switches to the bookmark state of the given content.
 */
internal suspend fun FlowCollector<DataState<*>>.emitBookmarkState(
    state: DataState<Unit>,
    repositories: SubscriptionRepositories,
    reference: ContentReference,
    contentId: String
) {
    // This when has no else branch, so it compiles only while LoadingState, ErrorState and
    // SuccessState cover every DataState.
    val flow: Flow<DataState<*>> = when (state) {
        is ErrorState -> flowOf(state)
        is Loading -> flowOf(state)
        is LoadingState -> flowOf(state)
        is SuccessState -> repositories.bookmarkRepository.observeBookmark(reference, contentId)
    }
    // emitAll suspends until the chosen flow completes, so a long-lived bookmark flow keeps this
    // collector busy.
    emitAll(flow)
}

/**
 * Subscribes to the content's notifications when the user isn't subscribed yet;
 * otherwise emits success right away.
 */
internal suspend fun FlowCollector<DataState<*>>.emitSubscriptionSync(
    state: DataState<Boolean>,
    notificationSubscriptionRepository: NotificationSyncContext,
    cloudMessagingToken: String,
    subscribableContentId: String
) {
    val flow: Flow<DataState<*>> = when (state) {
        is ErrorState -> flowOf(state)
        is Loading -> flowOf(state)
        is SuccessState -> if (!state.data) {
            notificationSubscriptionRepository.pushSubscriptionApi
                .subscribe(cloudMessagingToken, subscribableContentId)
        } else {
            flowOf(SuccessState(Unit))
        }
    }
    emitAll(flow)
}

/**
 * Emits whether the loaded session belongs to another account than [currentSession];
 * a different account is remembered in [latestState] and stored before emitting.
 */
internal suspend fun FlowCollector<Boolean>.emitSessionChanged(
    state: DataState<ActiveSession>,
    currentSession: ActiveSession,
    latestState: Ref.ObjectRef<DataState<*>>,
    authRepository: AuthRepository
) {
    // Any non-success state counts as no change, so a failed or loading session never replaces the
    // stored one.
    if (state !is SuccessState) {
        emit(false)
        return
    }
    if (currentSession.account.id != state.data.account.id) {
        // The change is recorded and saved before true is emitted, so the collector finds it
        // already stored.
        latestState.element = SuccessState(SessionChange(state.data.account))
        authRepository.sessionStore.save(state.data)
    }
    emit(currentSession.account.id != state.data.account.id)
}

/**
 * Refreshes the session with the loaded credentials and the session's token.
 */
internal suspend fun FlowCollector<DataState<*>>.emitSessionRefresh(
    event: DataState<*>,
    authRepository: AuthRepository,
    credentialsState: SuccessState<Credentials>,
    session: ActiveSession
) {
    // onEach runs before each value reaches this collector, so onSessionRefreshed sees every value
    // refreshSession emits.
    emitAll(
        authRepository.authApi
            .refreshSession(credentialsState.data.value, session.token)
            .onEach { authRepository.onSessionRefreshed(it) }
    )
}
