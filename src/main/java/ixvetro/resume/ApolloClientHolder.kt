package ixvetro.resume

import com.apollographql.apollo3.ApolloClient

// Carrier for the injected Apollo client.
internal class ApolloClientHolder(
    val apolloClient: ApolloClient,
)
