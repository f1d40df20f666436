package app.graphql

import app.auth4.AuthStateDataSource
import app.auth5.AuthTokens
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import kotlinx.coroutines.flow.first

/**
 * The app's GraphQL content API. Its address comes from the setting graphql.server_url (runs and
 * tests point it at the stand-in server); the ApolloClientHolder classes, AppDependencies and the
 * repositories are handed the client built here. With [authState], each request carries the
 * signed-in user's access token while it is valid (the user's bookmarks, follows and device subscriptions are the
 * server's by that user: `MediaRepository` loads them again when the sign-in changes).
 */
object ContentApi {
    const val SERVER_URL_SETTING = "graphql.server_url"
    const val DEFAULT_SERVER_URL = "https://graphql.broadcaster.example/graphql"

    fun serverUrl(): String = System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL)

    fun apolloClient(authState: AuthStateDataSource? = null): ApolloClient =
        ApolloClient.Builder().serverUrl(serverUrl()).apply {
            if (authState != null) addHttpInterceptor(UserTokenInterceptor(authState))
        }.build()

    private class UserTokenInterceptor(private val authState: AuthStateDataSource) : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            // An expired token (nothing refreshes it here) would be refused: the request goes without it.
            val tokens = (authState.authFlow.first() as? AuthTokens)?.takeIf { it.accessToken.expirationUnixTimestamp > System.currentTimeMillis() / 1000 }
                ?: return chain.proceed(request)
            return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer ${tokens.accessToken.value}").build())
        }
    }
}
