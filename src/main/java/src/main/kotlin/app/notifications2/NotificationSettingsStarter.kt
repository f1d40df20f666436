/*
 * Collects permissionFlow for the lifetime of the settings scope and hands each value to
 * NotificationStateSync. collectLatest cancels an unfinished write when a newer value arrives.
 */
package app.notifications2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class NotificationSettingsStarter(private val settings: NotificationSettings) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        settings.permissionFlow.collectLatest(
            NotificationStateSync(settings)
        )
    }
}
