/*
 * Adapts a SettingsViewModel to a one-argument function whose kind picks which track call it
 * returns.
 */
package settings

import kotlin.Unit

class SettingsStateLambda(val viewModel: SettingsViewModel, val kind: Int) : Function1<Unit, Any?> {
    override fun invoke(it: Unit): Any? {
        // Kind 0 calls analyticsTracker; any other kind, 1 included, calls pushNotificationsFlow's
        // authManager.
        return when (kind) {
            0 -> viewModel.analyticsTracker.track()
            else -> viewModel.pushNotificationsFlow.authManager.track()
        }
    }
}
