/*
 * Holds the apolloClient value, of type c_2, that FetchTopicsLambda queries.
 */
package news.topics

import o3.c_2
import com.apollographql.apollo3.ApolloClient

class TopicsRepository(val apolloClient: c_2)
