package app.push

import android.util.Log
import messaging.CloudMessagingToken

internal const val TAG = "FcmTokenRegistrar"

/** Logs the push registration's events. */
internal object EventReporter {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}

/** Records a failure of the push registration (the app has no crash reporter in this build: it is logged). */
internal object AppCrashlytics {
    fun recordException(throwable: Throwable?) {
        Log.e(TAG, "recorded exception", throwable)
    }
}

/**
 * A token Firebase gave the device later (PrimeFirebaseMessagingService.onNewToken): it replaces
 * the stored one, and the collectors of tokenEvents hear of it as of the first token.
 */
internal fun FcmTokenRegistrar.publish(token: CloudMessagingToken) {
    notificationController.setFcmToken(token.value)
    tokenEvents.tryEmit(Unit)
}
