package actions

/**
 * What the settings screen asks of its view model: the account, preference and navigation
 * actions that SettingsViewModel.onSettingsAction carries out, and the screen's own names for
 * them (the companion's), plus the screen's actions that the view model carries out beside them.
 */
interface SettingsAction {
    sealed interface Account : SettingsAction {
        data object Logout : Account
        data object Clear : Account
        /** Sign-in (its run is the screen's sign-in submitting). */
        data object Start : Account
        /** Sign-out (its run is the screen's sign-out submitting). */
        data object Stop : Account
    }

    sealed interface Preference : SettingsAction {
        data class StartTab(val startTab: app.tabs.StartTab) : Preference
        data class PushNotifications(val enabled: Boolean) : Preference
    }

    sealed interface Navigation : SettingsAction {
        data object Back : Navigation
        data object OpenPrivacyPolicy : Navigation
        data object OpenTermsOfService : Navigation
        data object OpenLicenses : Navigation
        data object OpenImprint : Navigation
        data class OpenSubscription(val isPremiumAccount: Boolean) : Navigation
        data object OpenFeedback : Navigation
        /** Opens the consent preferences again. */
        data object Refresh : Navigation
        data object OpenAbout : Navigation
    }

    data class OnContinuousPlaybackToggled(val enabled: Boolean) : SettingsAction
    data object OnPushNotificationsSettingsButtonClicked : SettingsAction
    data object OnManageAccount : SettingsAction
    data object OnDebugClicked : SettingsAction

    companion object {
        fun OnPreferredStartTabChanged(startTab: app.tabs.StartTab): SettingsAction = Preference.StartTab(startTab)
        fun OnPushNotificationsToggled(enabled: Boolean): SettingsAction = Preference.PushNotifications(enabled)
        val OnSignIn: SettingsAction = Account.Start
        val OnSignOut: SettingsAction = Account.Stop
        val OnDeleteAccount: SettingsAction = Account.Clear
        val OnPaiaClicked: SettingsAction = Navigation.OpenImprint
        val OnTermsAndConditionsClicked: SettingsAction = Navigation.OpenTermsOfService
        val OnPrivacyClicked: SettingsAction = Navigation.OpenPrivacyPolicy
        val OnDependencyLicensesClicked: SettingsAction = Navigation.OpenLicenses
        val OnPreferencesCenterClicked: SettingsAction = Navigation.Refresh
    }
}
