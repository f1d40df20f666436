package app.auth.refresh

import app.auth5.AuthTokens
import app.auth5.Outcome
import app.auth6.AccessToken
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import za.co.ellevio.plus.functionality.shared.authentication.data.app.session.model.RefreshTokenResponse

/**
 * Turns the answer of a refresh-token grant into the session's new tokens (TokenRefreshLoop).
 */
class NotificationSubscriptionDataSource(
    private val clock: () -> Long = { System.currentTimeMillis() / 1000 },
) {

    /**
     * A granted refresh gives the new tokens; the server may leave out a refresh or ID token it
     * does not rotate, which keeps the old one. An access token with no lifetime, or a failed grant,
     * gives an error result.
     */
    fun synchronizeFollowsRequest(tokens: AuthTokens, response: DataState<RefreshTokenResponse>): DataState<Outcome> =
        when (response) {
            is ApiErrorResult -> response
            Loading -> Loading
            is ApiSuccessResult -> {
                val refreshed = response.data
                val accessToken = refreshed.accessToken
                val lifetime = refreshed.accessTokenExpirationTime
                if (accessToken == null || lifetime == null) {
                    ApiErrorResult(ApiError("refresh response without access token"))
                } else {
                    ApiSuccessResult(
                        AuthTokens(
                            AccessToken(accessToken, clock() + lifetime),
                            refreshed.refreshToken ?: tokens.refreshToken,
                            refreshed.idToken ?: tokens.idToken,
                        )
                    )
                }
            }
        }
}
