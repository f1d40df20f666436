/*
 * Wraps AuthTokens in a data class that serves as a UiEvent.
 */
package auth.session2

import app.auth5.AuthTokens

data class LoggedIn(val data: AuthTokens): UiEvent
