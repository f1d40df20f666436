package account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The settings screen's account section (app.settings4.accountSettings): the e-mail, the plus
 * text for a premium account, change password (managing the account) and sign-out.
 */
@Composable
fun accountSettings(
    modifier: Modifier,
    userEmail: UserEmail?,
    isPremiumAccount: Boolean,
    isSignOutSubmitting: Boolean,
    onSignOut: () -> Unit,
    onManageAccount: () -> Unit,
) {
    app.settings4.accountSettings(
        modifier = modifier,
        accountEmail = userEmail?.value,
        showPlusButton = isPremiumAccount,
        hideLogout = isSignOutSubmitting,
        onChangePasswordClick = onManageAccount,
        onLogoutClick = onSignOut,
    )
}
