/*
 * Holds the loaded settings screen state: login, preferences, account email, premium flag, two
 * submitting flags, and the build's version name and number.
 */
package settings

import account.UserEmail
import tabs.StartTab

data class Content(
    val isLoggedIn: Boolean,
    val preferredStartTab: StartTab,
    val arePushNotificationsEnabled: Boolean,
    val isContinuousPlaybackEnable: Boolean,
    val userEmail: UserEmail?,
    val isPremiumAccount: Boolean,
    val isSignInSubmitting: Boolean,
    val isSignOutSubmitting: Boolean,
    val versionName: String,
    val buildNumber: Int,
) : SettingsUiState
