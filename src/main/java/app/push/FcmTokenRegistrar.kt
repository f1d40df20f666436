/*
 * Requests the Firebase messaging token as soon as it is constructed, hands it to the
 * NotificationController and then signals tokenEvents. On failure it only logs and records the
 * exception, and nothing is emitted.
 */
package app.push

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FcmTokenRegistrar(val notificationController: NotificationController) {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a collector that subscribes after
     * the token arrived still receives the signal.
     */
    val tokenEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                EventReporter.log(
                    TAG,
                    "Received Firebase Cloud Messaging device token"
                )
                notificationController.setFcmToken(token)
                tokenEvents.tryEmit(Unit)
            } else {
                EventReporter.logError(TAG, "Failed to get FCM token: ${it.exception?.stackTraceToString()}")
                AppCrashlytics.recordException(it.exception)
            }
        }
    }

}
