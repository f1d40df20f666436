package app.auth.login

import action.AuthAction
import action.AuthCancelled
import action.DeleteAccountAction
import action.OpenIdAction
import action.UpdatePasswordAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.util.Log
import app.auth5.AuthenticationConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretPost
import app.intent.IoChannelHolder
import state.ApiError
import state.ApiErrorResult
import app.result.ApiResult
import state.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.auth5.AuthTokens
import app.auth6.AccessToken
import auth.session2.AuthenticationEndpoints
import auth.session2.LoggedIn
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultLocalBroadcastReceiver
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.createAuthResultPendingIntent

class BrowserAuthManager(
    private val context: Context,
    private val authenticationConfig: AuthenticationConfig,
    private val appAuthResultObserver: IoChannelHolder,
) {
    /**
     * Public so callers can hold it around performAuthorization, which keeps browser logins one at
     * a time.
     */
    val authMutex = Mutex()
    /** Held while the service configuration is looked up, so one fetch serves waiting callers. */
    val configMutex = Mutex()
    var cachedServiceConfiguration: AuthorizationServiceConfiguration? = null

    suspend fun performAuthorization(
        action: AuthAction,
        function: suspend (AuthorizationService, AuthorizationResponse) -> DataState<*>,
    ): DataState<*> {
        val authService = AuthorizationService(context)
        // The catch turns a thrown discovery fetch into an error result, so first() always gets
        // exactly one value.
        val configResult =
            suspend { fetchDiscoveryConfig() }
                .asFlow()
                .catch { emit(ApiErrorResult(ApiError(null))) }
                .first()
        val authServiceConfiguration =
            when (configResult) {
                is ApiSuccessResult -> configResult.data
                is ApiErrorResult -> {
                    Log.w(AuthLogTag.TAG, "service config was null")
                    // Disposed here because this return comes before the try whose finally
                    // releases the service.
                    authService.dispose()
                    return ApiErrorResult(ApiError(null))
                }
            }

        // kc_action asks the server for an account action; other actions send no extra parameters.
        val resultParams =
            when (action) {
                is UpdatePasswordAction -> mapOf("kc_action" to "UPDATE_PASSWORD")
                is DeleteAccountAction -> mapOf("kc_action" to "delete_account")
                else -> emptyMap()
            }

        // The builder generates the state, nonce and PKCE code verifier itself.
        val authRequestBuilder =  AuthorizationRequest.Builder(
            authServiceConfiguration,
            authenticationConfig.clientId,
            "code",
            authenticationConfig.redirectUri,
        )

        // Only OpenIdAction requests scopes.
        if (action is OpenIdAction) {
            authRequestBuilder.setScope(listOf("openid", "email").joinToString(" "))
        }
        val authRequest =
            authRequestBuilder.setAdditionalParameters(resultParams)
                .build()

        try {
            // Touches the result receiver class before its pending intents are created.
            AppAuthResultLocalBroadcastReceiver.NONE
            val pendingIntent =
                createAuthResultPendingIntent(
                    context,
                )
            // Completion and cancellation come from the same factory, so the returned intent is
            // inspected below to tell them apart.
            val cancelIntent =
                createAuthResultPendingIntent(
                    context,
                )
            authService.performAuthorizationRequest(
                authRequest,
                pendingIntent,
                cancelIntent,
                authService.createCustomTabsIntentBuilder(
                    authRequest.toUri(),
                ).build(),
            )
            // Suspends until the observer delivers the redirect result; a null event counts as
            // failure.
            val completedIntent = appAuthResultObserver.events.first()
                ?: return ApiErrorResult(ApiError(null))

            val response = AuthorizationResponse.fromIntent(completedIntent)
            return if (response != null) {
                // A "cancelled" kc_action_status returns AuthCancelled without calling function;
                // any other or missing status still calls it.
                response.additionalParameters["kc_action_status"]?.let { status ->
                    if (status == "cancelled") {
                        return ApiSuccessResult(AuthCancelled)
                    }
                    function.invoke(authService, response)
                } ?: function.invoke(authService, response)
            } else {
                // Without a response, only a user cancel becomes AuthCancelled; every other error
                // becomes ApiError.
                if (AuthorizationException.fromIntent(completedIntent) ==
                    AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
                ) {
                    ApiSuccessResult(AuthCancelled)
                } else {
                    ApiErrorResult(ApiError(null))
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed browser can open the custom tab.
            Log.e(AuthLogTag.TAG, "no supported browser installed", e)
            return ApiErrorResult(ApiError("No supported browser installed"))
        } finally {
            // Runs on every exit from the try, including the early returns.
            authService.dispose()
        }
    }

    /**
     * Turns the callback into a suspend call. The callback's exception is dropped, so only a null
     * config reports failure.
     */
    suspend fun fetchDiscoveryConfig(): ApiResult<AuthorizationServiceConfiguration> =
        suspendCoroutine { cont ->
            AuthorizationServiceConfiguration.fetchFromUrl(
                Uri.parse(discoveryUrl())
                    .buildUpon()
                    .appendPath(".well-known")
                    .appendPath("openid-configuration")
                    .build(),
            ) { config, _ ->
                val result: ApiResult<AuthorizationServiceConfiguration> =
                    if (config != null) {
                        ApiSuccessResult(config)
                    } else {
                        ApiErrorResult(ApiError(null))
                    }
                cont.resume(result)
            }
        }

    /**
     * The authorization-code exchange that ends a sign-in: the code from the redirect goes to the
     * token endpoint with the PKCE verifier and the client secret as form fields. The tokens come
     * back as LoggedIn; a missing token or a refused exchange gives an error result.
     */
    suspend fun exchangeAuthorizationCode(
        authService: AuthorizationService,
        response: AuthorizationResponse,
    ): DataState<*> =
        suspendCoroutine { cont ->
            authService.performTokenRequest(
                response.createTokenExchangeRequest(),
                ClientSecretPost(authenticationConfig.clientSecret),
            ) { tokenResponse, exception ->
                val accessToken = tokenResponse?.accessToken
                val expiry = tokenResponse?.accessTokenExpirationTime
                val refreshToken = tokenResponse?.refreshToken
                val idToken = tokenResponse?.idToken
                val result: DataState<*> =
                    if (accessToken != null && expiry != null && refreshToken != null && idToken != null) {
                        // AppAuth gives the expiry in milliseconds; the state keeps Unix seconds.
                        ApiSuccessResult(LoggedIn(AuthTokens(AccessToken(accessToken, expiry / 1000), refreshToken, idToken)))
                    } else {
                        Log.w(AuthLogTag.TAG, "token exchange failed", exception)
                        ApiErrorResult(ApiError(exception?.errorDescription))
                    }
                cont.resume(result)
            }
        }

    /**
     * An account action (password change, account deletion) is done in the browser; its redirect
     * has nothing to exchange: it went through unless the server's kc_action_status says "error"
     * (a cancel never reaches here).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun completeAccountAction(
        authService: AuthorizationService,
        response: AuthorizationResponse,
    ): DataState<*> =
        if (response.additionalParameters["kc_action_status"] == "error") ApiErrorResult(ApiError(null)) else ApiSuccessResult(Unit)

    /** Sign in through the browser: Loading, then LoggedIn, AuthCancelled or an error. */
    fun login(): Flow<DataState<*>> = flow { ServiceConfigSuspendLambda(this@BrowserAuthManager).invoke(this) }

    /** Change the password through the browser. */
    fun updatePassword(): Flow<DataState<*>> = flow { BrowserLoginSuspendLambda(this@BrowserAuthManager).invoke(this) }

    /** Delete the account through the browser. */
    fun deleteAccount(): Flow<DataState<*>> = flow { PlaybackSyncCoroutine(this@BrowserAuthManager).invoke(this) }

    /** The sign-in server's configuration: Loading, then the cached or freshly fetched one. */
    fun offlinePlaybackState(): Flow<DataState<*>> = flow { PlaybackCoroutine(this@BrowserAuthManager).invoke(this) }

    /**
     * The endpoints the session calls outside the browser: end-session (logout) and token
     * (refresh), taken from the service configuration.
     */
    fun Flow<DataState<*>>.redirectUrlFlow(): Flow<DataState<*>> =
        map { state ->
            when (state) {
                is ApiSuccessResult -> {
                    val config = state.data as AuthorizationServiceConfiguration
                    ApiSuccessResult(
                        AuthenticationEndpoints(
                            config.endSessionEndpoint.toString(),
                            config.tokenEndpoint.toString(),
                        )
                    )
                }
                is ApiErrorResult -> state
                Loading -> state
            }
        }

    companion object {
        /**
         * The discovery address is a setting (system property), so that runs and tests can point it
         * at a sign-in server on this machine.
         */
        const val DISCOVERY_URL_SETTING = "auth.discovery.url"

        /** The sign-in server's address: the setting, else the broadcaster's. */
        @JvmStatic
        fun discoveryUrl(): String = System.getProperty(DISCOVERY_URL_SETTING, "https://sso.auth.example/realms/app")
    }
}
