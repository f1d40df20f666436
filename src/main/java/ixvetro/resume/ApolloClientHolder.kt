package ixvetro.resume

import o3.c_2
import com.apollographql.apollo3.ApolloClient

// Carrier for the injected Apollo client.
internal class ApolloClientHolder(
    val apolloClient: c_2,
)
