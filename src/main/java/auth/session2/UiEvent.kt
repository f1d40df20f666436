package auth.session2

/**
 * The outcome of a sign-in step that the auth flows send as their success value: LoggedIn,
 * app.auth.session2.LoggedOut or action.AuthCancelled.
 */
interface UiEvent
