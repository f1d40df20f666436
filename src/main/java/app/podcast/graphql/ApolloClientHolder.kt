package app.podcast.graphql

import com.apollographql.apollo3.ApolloClient

/**
 * Holds the [ApolloClient] used for the podcast queries.
 */
class ApolloClientHolder(val apolloClient: ApolloClient)
