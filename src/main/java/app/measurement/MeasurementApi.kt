package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Exposes the callbacks of the platform [MeasurementManager] as suspend functions.
 */
abstract class MeasurementApi(val mMeasurementManager: MeasurementManager) {

    /**
     * @param request input request for deleting registrations.
     */
    open suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            // Always fails: this request is not forwarded to the platform.
            throw NullPointerException()
        }
    }

    open suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        mMeasurementManager.getMeasurementApiStatus(Runnable::run, continuation.asOutcomeReceiver())
    }

    open suspend fun registerSource(uri: Uri, event: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(uri, event, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    open suspend fun registerSource(request: SourceRegistration) {
        coroutineScope { }
    }

    open suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(uri, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    open suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            // Always fails: this request is not forwarded to the platform.
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            // Always fails: this request is not forwarded to the platform.
            throw NullPointerException()
        }
    }
}
