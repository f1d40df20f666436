/*
 * Renders the settings screen as a one-way flow: SettingsRoute reads the view model's state and
 * passes it down, and every user interaction travels back up as a SettingsAction through a single
 * callback. SettingsScaffold keeps one remembered SnackbarState for the top bar and places
 * SettingsContent inside SortBar. SettingsContent shows LoadingScreen for the loading state, and
 * for loaded Content it shows a scrolling column of sections. Which sections appear depends on
 * login and submission flags. The view model owns every value, so the toggles send the desired new
 * value and never flip anything locally.
 */
package settings2

import account.accountSettings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import appbar.AppBarState
import buttonstyle.ButtonSize
import loading.LoadingScreen
import menu.ContextMenuItem
import app.settings2.SnackbarHostHolder
import actions.SettingsAction
import settings.Content
import settings.SettingsScreenState
import settings.SettingsViewModel
import settingsui.SettingsDefaultSelection
import settingsui.SettingsToggles
import snackbar.SnackbarState
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppTypography
import topbar.SettingsTopBar
import uicommon.AppButton
import uicommon.rememberStateFlowWithLifecycle
import uikit.SortBar
import uikit.createLargeTextStyle
import uikit.createTextStyleWithColors
import za.co.ellevio.kfm945.R

/**
 * "Other" section of the settings screen: legal links, cookie preferences and licenses.
 */
@Composable
fun SettingsOtherSection(
    modifier: Modifier,
    onPaiaClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onDependencyLicensesClick: () -> Unit,
    onPreferenceCenterClick: () -> Unit,
    onDebugClick: () -> Unit,
) {
    // Items appear in a fixed order that differs from the parameter order: the cookie preferences
    // entry comes before dependency licenses.
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.settings_other_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.headings.sectionTitle.bold
        )

        Spacer(modifier = Modifier.height(32.dp))

        ContextMenuItem(
            text = stringResource(R.string.settings_paia),
            onClick = onPaiaClick
        )

        ContextMenuItem(
            text = stringResource(R.string.settings_terms_and_conditions),
            onClick = onTermsAndConditionsClick
        )

        ContextMenuItem(
            text = stringResource(R.string.settings_privacy_notice),
            onClick = onPrivacyClick
        )

        // This cookie preferences entry is wired to onPreferenceCenterClick and not to
        // onPrivacyClick, so the two privacy rows lead to different actions.
        ContextMenuItem(
            text = stringResource(R.string.settings_privacy_cookies),
            onClick = onPreferenceCenterClick
        )

        ContextMenuItem(
            text = stringResource(R.string.settings_dependency_licenses_button),
            onClick = onDependencyLicensesClick
        )
    }
}

/**
 * Settings screen body: a loading indicator, or the settings for the loaded state.
 */
@Composable
fun SnackbarHostHolder.SettingsContent(
    onSettingsAction: (SettingsAction) -> Unit,
    screenState: SettingsScreenState,
) {
    // Loading shows only LoadingScreen. The whole column below is built only for Content, because
    // it reads fields that exist only on that state.
    when (screenState) {
        SettingsScreenState.Loading -> LoadingScreen()
        is Content -> {
            // This one flag decides both the account block and the delete-account button, so the
            // two always appear and disappear together.
            val isLoggedIn = screenState.isLoggedIn

            // scaffoldPadding comes from the SnackbarHostHolder receiver and keeps the content
            // clear of the scaffold's bars. verticalScroll lets the whole column scroll when it is
            // taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(scaffoldPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(32.dp))

                // Preferred tab selection
                SettingsDefaultSelection(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    selectedTab = screenState.preferredStartTab,
                    onTabSelected = { onSettingsAction(SettingsAction.OnPreferredStartTabChanged(it)) }
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Each toggle sends the negation of the current state value. For example,
                // arePushNotificationsEnabled = true sends OnPushNotificationsToggled(false). The
                // switch shows the new position only after the view model emits an updated state.
                SettingsToggles(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    arePushNotificationsEnabled = screenState.arePushNotificationsEnabled,
                    isContinuousPlaybackEnabled = screenState.isContinuousPlaybackEnabled,
                    onPushNotificationsToggled = {
                        onSettingsAction(
                            SettingsAction.OnPushNotificationsToggled(!screenState.arePushNotificationsEnabled)
                        )
                    },
                    onPushNotificationsSettingsButtonClicked = {
                        onSettingsAction(SettingsAction.OnPushNotificationsSettingsButtonClicked)
                    },
                    onContinuousPlaybackToggled = {
                        onSettingsAction(
                            SettingsAction.OnContinuousPlaybackToggled(!screenState.isContinuousPlaybackEnabled)
                        )
                    }
                )

                Spacer(modifier = Modifier.height(32.dp))

                // A signed-in user sees the account block. Everyone else sees either the sign-in
                // button or, while sign-in is in progress, a spinner.
                if (isLoggedIn) {
                    accountSettings(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        userEmail = screenState.userEmail,
                        isPremiumAccount = screenState.isPremiumAccount,
                        isSignOutSubmitting = screenState.isSignOutSubmitting,
                        onSignOut = { onSettingsAction(SettingsAction.OnSignOut) },
                        onManageAccount = { onSettingsAction(SettingsAction.OnManageAccount) },
                    )
                } else {
                    // While isSignInSubmitting is true, the button is replaced by a 32dp spinner.
                    // This removes the only control that sends OnSignIn until the submission
                    // finishes.
                    if (!screenState.isSignInSubmitting) {
                        AppButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = stringResource(R.string.settings_login_button),
                            textStyle = createTextStyleWithColors(
                                buttonSize = ButtonSize.LARGE,
                                textColor = LocalAppColors.current.primaryButtonText,
                                backgroundColor = LocalAppColors.current.primaryButtonBackground,
                            ),
                            onClick = { onSettingsAction(SettingsAction.OnSignIn) }
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = LocalAppColors.current.loadingIndicator
                        )
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))

                // Every legal and preference entry sends its own SettingsAction, so navigation for
                // these links is decided by whatever handles onSettingsAction.
                SettingsOtherSection(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    onPaiaClick = { onSettingsAction(SettingsAction.OnPaiaClicked) },
                    onTermsAndConditionsClick = { onSettingsAction(SettingsAction.OnTermsAndConditionsClicked) },
                    onPrivacyClick = { onSettingsAction(SettingsAction.OnPrivacyClicked) },
                    onDependencyLicensesClick = { onSettingsAction(SettingsAction.OnDependencyLicensesClicked) },
                    onPreferenceCenterClick = { onSettingsAction(SettingsAction.OnPreferencesCenterClicked) },
                    onDebugClick = { onSettingsAction(SettingsAction.OnDebugClicked) },
                )

                // Account deletion is offered only to signed-in users. It uses the delete-button
                // text color instead of the primary button style used for sign-in.
                if (isLoggedIn) {
                    Spacer(modifier = Modifier.height(8.dp))

                    AppButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = stringResource(R.string.settings_delete_account_button),
                        textStyle = createLargeTextStyle(LocalAppColors.current.deleteButtonText),
                        onClick = { onSettingsAction(SettingsAction.OnDeleteAccount) }
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The version label is produced by formatting settings_app_version with the
                // literal string passed as its argument.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = stringResource(
                        R.string.settings_app_version, "1.0.17 2025110601"
                    ),
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.paragraphs.caption.regular,
                )

                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Wraps the settings content in SortBar with the settings top bar. Back presses go straight to
 * onBack, and all other interactions go to onSettingsAction.
 */
@Composable
fun SettingsScaffold(
    state: SettingsScreenState,
    appBar: AppBarState,
    onSettingsAction: (SettingsAction) -> Unit,
    onBack: () -> Unit,
) {
    // remember keeps the same SnackbarState across recompositions, so the top bar does not lose
    // snackbars whenever the screen state changes.
    val snackbarHostState = remember { SnackbarState() }

    SortBar(
        appBar = appBar,
        topBar = {
            SettingsTopBar(snackbarHostState = snackbarHostState, onBackClick = onBack)
        },
    ) {
        SettingsContent(
            onSettingsAction = onSettingsAction,
            screenState = state,
        )
    }
}

/**
 * Entry point for the settings destination. It takes the view model from Hilt by default and takes
 * AppBarState from the caller.
 */
@Composable
fun SettingsRoute(
    viewModel: SettingsViewModel = hiltViewModel(),
    appBar: AppBarState
) {
    val stateFlowWithLifecycle: State<SettingsScreenState> = viewModel.uiState.rememberStateFlowWithLifecycle()
    // Reading .value of the Compose State here makes this composable recompose with each new
    // SettingsScreenState the view model publishes.
    val settingsScreenState = stateFlowWithLifecycle.value
    // Keyed on viewModel, this keeps the same callback instance across recompositions as long as
    // the view model stays the same, so children are not handed a new lambda on every state
    // change.
    val onSettingsAction = remember(viewModel) { viewModel::onSettingsAction }
    // The outer braces are the remember block, and the inner braces are the lambda it stores. The
    // result is a () -> Unit that calls onBackClicked only when invoked.
    val onBack = remember(viewModel) { { viewModel.onBackClicked() } }

    SettingsScaffold(state = settingsScreenState, onSettingsAction = onSettingsAction, appBar = appBar, onBack = onBack)
}
