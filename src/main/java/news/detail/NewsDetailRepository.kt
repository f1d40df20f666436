/*
 * Holds the apolloClient that FetchNewsDetails runs the details query with.
 */
package news.detail

import o3.c_2
import com.apollographql.apollo3.ApolloClient

class NewsDetailRepository(val apolloClient: c_2)
