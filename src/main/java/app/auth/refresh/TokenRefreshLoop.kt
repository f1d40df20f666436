/*
 * Turns one pairing of endpoint state and stored sign-in state from observeAuthState into a
 * single-value flow. With endpoints and tokens, it requests new tokens from the token endpoint and
 * hands each response and the old tokens to synchronizeFollowsRequest, whose result is the answer.
 */
package app.auth.refresh





import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import auth.session2.AuthenticationEndpoints
import app.auth5.AuthTokens
import app.auth5.NoAuthTokens
import app.auth5.Outcome
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun AuthRepository.TokenRefreshLoop(
    state: DataState<*>,
    data: Outcome
): Flow<DataState<Outcome>> = when (state) {
    Loading -> flowOf(Loading)
    is ApiErrorResult -> flowOf(ApiErrorResult(state.error))
    is ApiSuccessResult -> if (data !is AuthTokens) {
        // Endpoints are known but nothing is stored, so no request is made.
        flowOf(ApiSuccessResult<Outcome>(NoAuthTokens))
    } else {
        var result: DataState<Outcome>? = null
        val attempts = 3
        val delayTimeMillis = 200L
        // try the refresh a few times, waiting between the attempts
        for (attempt in 0 until attempts) {
            val refreshed = appSessionDataSource.getTokenFlow(
                (state.data as AuthenticationEndpoints).tokenEndpoint,
                data.refreshToken
            ).map { response ->
                result = notificationSubscriptionGraphQlDataSource.synchronizeFollowsRequest(
                    data,
                    response
                )
                // Only the first response per attempt is read; a success ends the loop.
                result is ApiSuccessResult
            }.first()
            if (refreshed) break
            // The wait follows the third failure too.
            delay(delayTimeMillis)
        }
        flowOf(result ?: ApiErrorResult(ApiError("refresh token not successful")))
    }
}
