package news.topics

import com.apollographql.apollo3.ApolloClient

/**
 * Only holds the client that FetchTopicsLambda runs its queries on.
 */
class TopicsRepository(val apolloClient: ApolloClient)
