package app.evtaza

import com.apollographql.apollo3.ApolloClient

/**
 * Every Fetch* class runs its query through this single client via k_2.
 */
class ApolloContainer(
    val apolloClient: ApolloClient
)
