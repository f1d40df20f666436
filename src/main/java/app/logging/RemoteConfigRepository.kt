package app.logging

import callbacks.TaskResultCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import continuations.CancelListener
import continuations.FailureListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.SuccessListenerAdapter
import model.pair.NamedValue
import app.result.DataState
import app.result.Loading

/**
 * Sharing starts the upstream on the first subscriber and stops it after the last one leaves, so a
 * later subscriber reruns the fetch and sees Loading again.
 */
class RemoteConfigRepository(
    val config: NamedValue,
    val remoteConfig: FirebaseRemoteConfig,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * Both the name and the value are watched keys; an update touching either triggers activation.
     */
    val keys = listOf(config.name, config.value)

    // Emits the initial state, then the result of fetching and activating, then every live config update.
    val flow = flow {
        emit(Loading)

        // Suspends until the fetch task succeeds, is cancelled or fails; each of those listeners
        // resumes the continuation.
        emit(
            suspendCancellableCoroutine<DataState<*>> { continuation ->
                remoteConfig.fetchAndActivate()
                    .addOnSuccessListener(
                        SuccessListenerAdapter(TaskResultCallback(5, this@RemoteConfigRepository, continuation), 11)
                    )
                    .addOnCanceledListener(CancelListener(continuation))
                    .addOnFailureListener(FailureListener(continuation, 2))
            }
        )

        // Starts only after the fetch result is emitted. awaitClose keeps this open, so updates
        // flow until collection is cancelled.
        callbackFlow {
            val listener = ConfigUpdateHandler(remoteConfig, this@RemoteConfigRepository, this@callbackFlow)
            val registration = remoteConfig.addOnConfigUpdateListener(listener)
            awaitClose { registration.remove() }
        }.collect { emit(it) }
    }.shareIn(CoroutineScope(SupervisorJob() + dispatcher), SharingStarted.WhileSubscribed()).distinctUntilChanged()
}
