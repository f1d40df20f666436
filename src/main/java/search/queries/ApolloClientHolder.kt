package search.queries

import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(
	apolloClient: ApolloClient
) {
	/**
	 * Both request functions take this holder and use only its client.
	 */
	val client: ApolloClient = apolloClient
}
