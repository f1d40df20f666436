package app.auth5

import app.auth6.AccessToken

/**
 * The stored sign-in state: [AuthTokens] when signed in, [NoAuthTokens] when not.
 */
sealed interface Outcome

/**
 * The tokens of a signed-in user; the access token carries its expiry as a Unix timestamp.
 */
data class AuthTokens(
    val accessToken: AccessToken,
    val refreshToken: String,
    val idToken: String,
) : Outcome

/** Nobody is signed in. */
data object NoAuthTokens : Outcome
