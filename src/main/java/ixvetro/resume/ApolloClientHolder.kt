package ixvetro.resume

import o3.c_2

// Carrier for the injected Apollo client.
internal class ApolloClientHolder(
    val apolloClient: c_2,
)
