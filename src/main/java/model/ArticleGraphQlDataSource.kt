package model

import com.apollographql.apollo3.ApolloClient

/**
 * Runs the article queries (GetAllArticlesQuery) on its client for ArticleRepository.
 */
class ArticleGraphQlDataSource(val apolloClient: ApolloClient)
