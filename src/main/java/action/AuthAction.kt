package action

/**
 * What a browser sign-in step asks the sign-in server for (BrowserAuthManager.performAuthorization):
 * a plain OpenID sign-in, or an account action sent as kc_action.
 */
sealed interface AuthAction

/** Sign in, asking for the openid and email scopes. */
data object OpenIdAction : AuthAction

/** Change the password (kc_action=UPDATE_PASSWORD). */
data object UpdatePasswordAction : AuthAction

/** Delete the account (kc_action=delete_account). */
data object DeleteAccountAction : AuthAction
