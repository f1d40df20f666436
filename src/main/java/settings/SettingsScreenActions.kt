package settings

import actions.SettingsAction
import androidx.lifecycle.viewModelScope
import app.destination.Debug
import app.destination.NotificationSystemSettings
import kotlinx.coroutines.launch

/**
 * The settings screen's actions that onSettingsAction has no branch for: continuous playback, the
 * system's notification settings, the account's password and the debug screen.
 */
internal fun SettingsViewModel.onScreenAction(settingsAction: SettingsAction) {
    when (settingsAction) {
        is SettingsAction.OnContinuousPlaybackToggled -> viewModelScope.launch {
            userSettings.userPreferenceRepository.setContinuousPlayback(settingsAction.enabled)
        }
        SettingsAction.OnPushNotificationsSettingsButtonClicked -> appNavigator.navigate(NotificationSystemSettings)
        SettingsAction.OnManageAccount -> runAccountStep(featureFlags.authManager.authRepository.changePassword())
        SettingsAction.OnDebugClicked -> appNavigator.navigate(Debug)
    }
}
