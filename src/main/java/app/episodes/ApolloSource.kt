/*
 * Wraps the client object through which the fetch functions run their queries.
 */
package app.episodes

import o3.c_2
import com.apollographql.apollo3.ApolloClient

class ApolloSource(
  val apolloClient: c_2,
)
