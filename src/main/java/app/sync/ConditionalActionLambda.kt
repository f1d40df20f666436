/*
 * Checks the owner's readiness once, then starts a download, runs the granted action when consent
 * is granted, or sets the owner's flag to true. If the owner is not ready, it reports a network
 * error instead.
 */
package app.sync


import app.result.NetworkError
import app.result.ErrorReason
import kotlinx.coroutines.flow.first
import messaging.ConsentStatus

class ConditionalActionLambda(
    private val owner: SyncViewModel,
    private val includeStartDownload: Boolean
) {

    suspend fun run() {
        val value = owner.isReady.first()
        if (value) {
            if (includeStartDownload) {
                owner.startDownload.invoke()
            } else {
                // Takes only the first consent status emitted, so later changes are not seen here.
                val allowed = owner.settings.permissionFlow
                    .consentStatus()
                    .first()

                when (allowed) {
                    ConsentStatus.GRANTED -> {
                        owner.grantedAction.invoke()
                    }

                    else -> {
                        owner.flagState.emit(true)
                    }
                }
            }
        } else {
            owner.errorSink.accept(NetworkError)
        }
    }
}
