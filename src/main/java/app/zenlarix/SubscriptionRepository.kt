/*
 * Holds the client that every fetch helper uses to run its operations.
 */
package app.zenlarix

import o3.c_2
import com.apollographql.apollo3.ApolloClient

class SubscriptionRepository(
    val apolloClient: c_2,
)
