/*
 * Wraps an ApolloClient, and the internal constructor limits creating one to this module.
 */
package app.content

import o3.ApolloClient

class ApolloClientHolder internal constructor(
    val apolloClient: ApolloClient
)
