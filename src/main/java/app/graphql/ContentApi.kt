package app.graphql

import app.auth2.AuthDependencies
import app.auth4.AuthStateDataSource
import app.auth5.AuthTokens
import app.auth5.Outcome
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The app's GraphQL content API. Its address comes from the setting graphql.server_url (runs and
 * tests point it at the stand-in server); the ApolloClientHolder classes, AppDependencies and the
 * repositories are handed the client built here. With [authState], each request carries the
 * signed-in user's access token (the user's bookmarks, follows and device subscriptions are the
 * server's by that user: `MediaRepository` loads them again when the sign-in changes); an expired
 * one is first renewed through [refresh] (the sign-in repository's `observeAuthState`) and stored;
 * a renewal the sign-in server refuses signs the user out.
 */
object ContentApi {
    const val SERVER_URL_SETTING = "graphql.server_url"
    const val DEFAULT_SERVER_URL = "https://graphql.broadcaster.example/graphql"

    fun serverUrl(): String = System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL)

    fun apolloClient(authState: AuthStateDataSource? = null, refresh: (() -> Flow<DataState<Outcome>>)? = null): ApolloClient =
        ApolloClient.Builder().serverUrl(serverUrl()).apply {
            if (authState != null) addHttpInterceptor(UserTokenInterceptor(authState, refresh))
        }.build()

    private class UserTokenInterceptor(
        private val authState: AuthStateDataSource,
        private val refresh: (() -> Flow<DataState<Outcome>>)?,
    ) : HttpInterceptor {
        // One renewal at a time: requests that found the token expired meanwhile read the renewed one.
        private val renewing = Mutex()

        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            // An expired token that could not be renewed would be refused: the request goes without it.
            val tokens = (authState.authFlow.first() as? AuthTokens)?.let { if (it.isValid()) it else renewed() }
                ?: return chain.proceed(request)
            return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer ${tokens.accessToken.value}").build())
        }

        private suspend fun renewed(): AuthTokens? = renewing.withLock {
            val stored = authState.authFlow.first() as? AuthTokens
            if (stored == null || stored.isValid()) return@withLock stored
            val outcome = refresh?.invoke()?.first { it !is Loading }
            // A refresh token the sign-in server refused (the session ended there) signs the user out
            // here too; one that could not be renewed otherwise (no connection) stays for a later try.
            if ((outcome as? ApiErrorResult)?.error == AuthDependencies.REFUSED_GRANT) authState.removeAuthState()
            ((outcome as? ApiSuccessResult)?.data as? AuthTokens)?.also { authState.saveState(it) }
        }

        private fun AuthTokens.isValid() = accessToken.expirationUnixTimestamp > System.currentTimeMillis() / 1000
    }
}
