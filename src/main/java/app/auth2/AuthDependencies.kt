package app.auth2

import app.auth.network.AuthApi
import app.auth.session2.LoggedOut
import app.auth5.AuthenticationConfig
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import za.co.ellevio.plus.functionality.shared.authentication.data.app.session.model.RefreshTokenResponse

/**
 * The session calls made outside the browser: token refresh and logout, posted as forms to the
 * endpoints of the sign-in server's configuration.
 */
class AuthDependencies(
    private val authApi: AuthApi,
    private val authenticationConfig: AuthenticationConfig,
) {

    /**
     * One refresh-token grant at [tokenEndpoint]: the new tokens, or an error result; a grant the
     * server refuses (status 400: the session ended there) is [REFUSED_GRANT].
     */
    fun getTokenFlow(tokenEndpoint: String, refreshToken: String): Flow<DataState<RefreshTokenResponse>> =
        flow {
            var status = 0
            val result = call {
                authApi.refreshToken(
                    tokenEndpoint,
                    "refresh_token",
                    refreshToken,
                    authenticationConfig.clientId,
                    authenticationConfig.clientSecret,
                ).also { status = it.code() }
            }
            emit(if (status == 400) ApiErrorResult(REFUSED_GRANT) else result)
        }

    /** Ends the session at [endSessionEndpoint] for the user of [idToken]: LoggedOut, or an error result. */
    fun logout(endSessionEndpoint: String, idToken: String): Flow<DataState<LoggedOut>> =
        flow {
            val result = call { authApi.logout(endSessionEndpoint, idToken) }
            emit(if (result is ApiErrorResult) result else ApiSuccessResult(LoggedOut))
        }

    /**
     * A failed status, a null body or a failed connection give an error result.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): DataState<T> {
        val response = try {
            request()
        } catch (e: Exception) {
            return ApiErrorResult(ApiError(e.message))
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return ApiErrorResult(ApiError("API call was not successful or body was null"))
        }
        return ApiSuccessResult(body)
    }

    companion object {
        /** The error of a refresh token that the sign-in server no longer takes (OAuth's invalid_grant). */
        val REFUSED_GRANT = ApiError("invalid_grant")
    }
}
