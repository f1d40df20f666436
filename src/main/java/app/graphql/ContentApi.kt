package app.graphql

import com.apollographql.apollo3.ApolloClient

/**
 * The app's GraphQL content API. Its address comes from the setting graphql.server_url (runs and
 * tests point it at the stand-in server); the ApolloClientHolder classes, AppDependencies and the
 * repositories are handed the client built here.
 */
object ContentApi {
    const val SERVER_URL_SETTING = "graphql.server_url"
    const val DEFAULT_SERVER_URL = "https://graphql.broadcaster.example/graphql"

    fun serverUrl(): String = System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL)

    fun apolloClient(): ApolloClient = ApolloClient.Builder().serverUrl(serverUrl()).build()
}
