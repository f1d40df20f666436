package news.detail

import com.apollographql.apollo3.ApolloClient

/**
 * Holds only the client, which FetchNewsDetails reads directly from this class.
 */
class NewsDetailRepository(val apolloClient: ApolloClient)
