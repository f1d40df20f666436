package app.zenlarix

import com.apollographql.apollo3.ApolloClient

/**
 * Holds only the client, which each fetch function here reads.
 */
class SubscriptionRepository(
    val apolloClient: ApolloClient,
)
