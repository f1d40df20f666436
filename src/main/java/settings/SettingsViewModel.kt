/*
 * Drives the settings screen by combining eight source flows into one Content state and routing
 * user actions to navigation, preference writes, account operations or two scoped launchers. Every
 * coroutine it starts runs in viewModelScope, so each ends when the ViewModel is cleared. Both
 * launchers use SettingsStateLambda, told apart by kind, and their running status flows back into
 * uiState as the two submitting flags. The account browser step is kept in one Job field so
 * repeated taps do not stack.
 */
package settings

import account.AccountHolder
import account.UserEmail
import actions.SettingsAction
import analytics.AnalyticsTrackerHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.session.AuthenticationHolder
import billing.PremiumStatusHolder
import buildinfo.BuildInfoProvider
import consent.ConsentManagerHolder
import kotlinx.coroutines.Job
import app.settings.nav.SettingsDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import launcher.ScopedLauncher
import launcher.scopedLauncher
import links.ExternalPage
import navigation2.AppNavigator
import navigation.navigate
import navigation.openExternalPage
import playback.PlaybackSettingsHolder
import preferences.PreferenceFlowProvider
import preferences.UserPreferenceHolder
import results.asResult
import tabs.StartTab

class SettingsViewModel(
    val appNavigator: AppNavigator,
    startTabPreference: PreferenceFlowProvider,
    pushNotificationsPreference: UserPreferenceHolder,
    val userSettings: PreferenceFlowProvider,
    val preferenceStore: UserPreferenceHolder,
    loginTracker: AnalyticsTrackerHolder,
    val analyticsTracker: AnalyticsTrackerHolder,
    val pushNotificationsFlow: AuthenticationHolder,
    val playbackFlow: AuthenticationHolder,
    val sessionManager: ConsentManagerHolder,
    val featureFlags: AuthenticationHolder,
    playbackSettings: PlaybackSettingsHolder,
    premiumStatus: PremiumStatusHolder,
    accountHolder: AccountHolder,
    buildInfoProvider: BuildInfoProvider,
) : ViewModel() {

    // The account's browser step (change password, delete account) running: a tap while it runs
    // starts no second one (it would wait for the first, then open the browser again).
    private var accountStep: Job? = null

    /**
     * Testing isActive != true lets both a null field (never started) and a finished or cancelled
     * Job start a new step; while one is active, the call does nothing.
     */
    internal fun runAccountStep(step: Flow<*>) {
        if (accountStep?.isActive != true) accountStep = step.launchIn(viewModelScope)
    }

    /**
     * Kind 0 makes this launcher call analyticsTracker.track(); its running status becomes
     * isSignInSubmitting.
     */
    val startTabState: ScopedLauncher = scopedLauncher(SettingsStateLambda(this, 0))
    /**
     * Kind 1 routes to pushNotificationsFlow.authManager.track(); its running status becomes
     * isSignOutSubmitting.
     */
    val premiumState: ScopedLauncher = scopedLauncher(SettingsStateLambda(this, 1))

    /**
     * Combining eight flows hands the lambda an array in argument order, so each values index is
     * tied to a position below: moving or inserting a flow shifts every index and breaks the
     * casts. No Content is built until all eight have emitted once, so Loading shows until then;
     * Lazily starts collecting on the first subscriber and keeps going for the scope's lifetime.
     */
    val uiState: StateFlow<SettingsUiState> = combine(
        startTabPreference.preferredStartTab(),
        loginTracker.observe(),
        playbackSettings.repository.continuousPlaybackEnabled().distinctUntilChanged(),
        accountHolder.userEmail().distinctUntilChanged(),
        premiumStatus.repository.isPremium,
        startTabState.status.isRunning,
        premiumState.status.isRunning,
        pushNotificationsPreference.userPreferenceRepository.pushNotificationsEnabled(),
    ) { values ->
        Content(
            isLoggedIn = values[1] as Boolean,
            preferredStartTab = values[0] as StartTab,
            arePushNotificationsEnabled = values[7] as Boolean,
            isContinuousPlaybackEnable = values[2] as Boolean,
            userEmail = values[3] as UserEmail?,
            isPremiumAccount = values[4] as Boolean,
            isSignInSubmitting = values[5] as Boolean,
            isSignOutSubmitting = values[6] as Boolean,
            versionName = buildInfoProvider.versionName,
            buildNumber = buildInfoProvider.buildNumber,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, SettingsUiState.Loading)

    /**
     * Nested when expressions split actions by group; anything outside Account, Preference and
     * Navigation goes to onScreenAction.
     */
    fun onSettingsAction(settingsAction: SettingsAction) {
        when (settingsAction) {
            is SettingsAction.Account -> when (settingsAction) {
                // Logout does not pass through runAccountStep, so each tap launches its own
                // collection of the logout result flow.
                SettingsAction.Account.Logout ->
                    playbackFlow.authManager.authRepository.performLogout().asResult().launchIn(viewModelScope)
                // A second Clear while the first flow is still collecting is dropped by
                // runAccountStep.
                SettingsAction.Account.Clear -> runAccountStep(featureFlags.authManager.clear())
                // Start and Stop only trigger the launchers; their progress reaches the UI through
                // the isRunning flows combined above.
                SettingsAction.Account.Start -> startTabState.launchDefault()
                SettingsAction.Account.Stop -> premiumState.launchDefault()
            }
            is SettingsAction.Preference -> when (settingsAction) {
                is SettingsAction.Preference.StartTab -> viewModelScope.launch {
                    // Preference writes suspend, so each gets its own coroutine and
                    // onSettingsAction returns at once.
                    setStartTab(settingsAction.startTab)
                }
                is SettingsAction.Preference.PushNotifications -> viewModelScope.launch {
                    setPushNotifications(settingsAction)
                }
            }
            is SettingsAction.Navigation -> when (settingsAction) {
                SettingsAction.Navigation.Back -> appNavigator.navigateBack()
                SettingsAction.Navigation.OpenPrivacyPolicy -> appNavigator.navigate(SettingsDestination.PrivacyPolicy)
                SettingsAction.Navigation.OpenTermsOfService -> appNavigator.navigate(SettingsDestination.TermsOfService)
                SettingsAction.Navigation.OpenLicenses -> appNavigator.navigate(SettingsDestination.Licenses)
                SettingsAction.Navigation.OpenImprint -> appNavigator.navigate(SettingsDestination.Imprint)
                is SettingsAction.Navigation.OpenSubscription ->
                    if (settingsAction.isPremiumAccount) {
                        // The branch uses the isPremiumAccount carried by the action, not uiState:
                        // premium accounts get the external subscriptions page, others the in-app
                        // paywall.
                        appNavigator.openExternalPage(ExternalPage.SUBSCRIPTIONS)
                    } else {
                        appNavigator.navigate(SettingsDestination.Paywall)
                    }
                SettingsAction.Navigation.OpenFeedback -> appNavigator.navigate(SettingsDestination.Feedback)
                is SettingsAction.Navigation.Refresh -> viewModelScope.launch { refreshSettings() }
                SettingsAction.Navigation.OpenAbout -> appNavigator.navigate(SettingsDestination.About)
            }
            else -> onScreenAction(settingsAction)
        }
    }

    /**
     * Writes go through userSettings, while the shown start tab comes from startTabPreference, a
     * separate constructor argument.
     */
    private suspend fun setStartTab(startTab: StartTab) {
        userSettings.userPreferenceRepository.setPreferredStartTab(startTab)
    }

    /**
     * Only the action's enabled flag is written, through preferenceStore; uiState reads the value
     * from pushNotificationsPreference.
     */
    private suspend fun setPushNotifications(action: SettingsAction.Preference.PushNotifications) {
        preferenceStore.userPreferenceRepository.setPushNotifications(enabled = action.enabled)
    }

    /**
     * Runs in the coroutine launched by the Refresh navigation action.
     */
    private suspend fun refreshSettings() {
        sessionManager.consentManager.refresh()
    }

}
