/*
 * Holds the client through which searchAdIdRequest and searchContentRequest send their queries.
 */
package search.queries

import o3.c_2
import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(
	apolloClient: c_2
) {
	val client: c_2 = apolloClient
}
