package app.bookmarks3

import com.apollographql.apollo3.ApolloClient

/**
 * Passed to every bookmark call, which each use its apolloClient directly.
 */
class ApolloClientHolder(val apolloClient: ApolloClient)
