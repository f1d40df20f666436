package app.auth.login

import action.AuthAction
import action.AuthCancelled
import action.DeleteAccountAction
import action.OpenIdAction
import action.UpdatePasswordAction
import android.content.ActivityNotFoundException
import android.net.Uri
import android.util.Log
import browser.CustomTabsHelper
import app.auth5.AuthenticationConfig
import app.ui2.ComposeHelpers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import app.intent.IoChannelHolder
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import state.LoadState
import za.co.ellevio.plus.App
import za.co.ellevio.plus.functionality.shared.authentication.data.app.auth.observer.AppAuthResultLocalBroadcastReceiver

class BrowserAuthManager(
    private val context: App,
    private val authenticationConfig: AuthenticationConfig,
    private val appAuthResultObserver: IoChannelHolder,
) {
    /**
     * Public so callers can hold it around performAuthorization, which keeps browser logins one at
     * a time.
     */
    val authMutex = Mutex()
    private val configMutex = Mutex()
    private var serviceConfiguration: AuthorizationServiceConfiguration? = null

    suspend fun performAuthorization(
        action: AuthAction,
        function: suspend (AuthorizationService, AuthorizationResponse) -> LoadState,
    ): LoadState {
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
                is ApiSuccessResult -> configResult.data as AuthorizationServiceConfiguration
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
                ComposeHelpers.createAuthResultPendingIntent(
                    context,
                )
            // Completion and cancellation come from the same factory, so the returned intent is
            // inspected below to tell them apart.
            val cancelIntent =
                ComposeHelpers.createAuthResultPendingIntent(
                    context,
                )
            authService.performAuthorizationRequest(
                authRequest,
                pendingIntent,
                cancelIntent,
                CustomTabsHelper.createCustomTabsIntent(
                    authService,
                    authRequest.toUri(),
                ),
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
    suspend fun fetchDiscoveryConfig(): LoadState =
        suspendCoroutine { cont ->
            AuthorizationServiceConfiguration.fetchFromUrl(
                Uri.parse("https://sso.auth.example/realms/app")
                    .buildUpon()
                    .appendPath(".well-known")
                    .appendPath("openid-configuration")
                    .build(),
            ) { config, _ ->
                val result: LoadState =
                    if (config != null) {
                        ApiSuccessResult(config)
                    } else {
                        ApiErrorResult(ApiError(null))
                    }
                cont.resume(result)
            }
        }
}
