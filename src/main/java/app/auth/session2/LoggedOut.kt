package app.auth.session2

import auth.session2.UiEvent

/**
 * The server ended the session; the stored auth state is then removed (AuthStateClearer).
 */
data object LoggedOut : UiEvent
