package preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.settings3.TabSettings
import app.tabs.StartTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import notificationprefs.notificationDataStore

/**
 * The user's settings as the settings screen reads and writes them: the start tab and continuous
 * playback (the tab settings), and push notifications, which are on while the user's switch is on
 * (it is on until first switched off) and the system lets the app post notifications.
 */
class UserPreferenceRepository(
    private val context: Context,
    private val tabSettings: TabSettings,
    private val systemNotificationsEnabled: StateFlow<Boolean>,
) {
    fun preferredStartTab(): Flow<StartTab> = tabSettings.preferredStartTab()

    suspend fun setPreferredStartTab(startTab: StartTab) = tabSettings.setPreferredStartTab(startTab)

    fun continuousPlaybackEnabled(): Flow<Boolean> = tabSettings.podcastContinuousPlayback()

    suspend fun setContinuousPlayback(enabled: Boolean) = tabSettings.setPodcastContinuousPlayback(enabled)

    fun pushNotificationsEnabled(): Flow<Boolean> = context.pushNotificationsEnabled(systemNotificationsEnabled)

    suspend fun setPushNotifications(enabled: Boolean) {
        context.notificationDataStore.edit { it[pushNotificationsKey] = enabled }
    }

    companion object {
        val pushNotificationsKey = booleanPreferencesKey("push_notifications_enabled")
    }
}

/**
 * Push notifications are on while the user's switch is on (it is on until first switched off) and
 * the system lets the app post notifications; the messaging service and the editorial pushes read
 * this through the notification controller.
 */
fun Context.pushNotificationsEnabled(systemNotificationsEnabled: Flow<Boolean>): Flow<Boolean> =
    combine(notificationDataStore.data, systemNotificationsEnabled) { preferences, systemEnabled ->
        (preferences[UserPreferenceRepository.pushNotificationsKey] ?: true) && systemEnabled
    }

/** Hands the user's settings to the settings screen, with the start tab read directly. */
class PreferenceFlowProvider(val userPreferenceRepository: UserPreferenceRepository) {
    fun preferredStartTab(): Flow<StartTab> = userPreferenceRepository.preferredStartTab()
}

/** Hands the user's settings to the settings screen (the holder of app/preferences). */
typealias UserPreferenceHolder = app.preferences.UserPreferenceHolder
