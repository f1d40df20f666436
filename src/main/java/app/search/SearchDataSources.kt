/*
 * Bundles the GraphQL, recent-search and predictive-search sources into one value that collectors
 * such as SearchResultsCollector receive.
 */
package app.search

import app.search.predictive.PredictiveSearchRepository
import app.search.recent.RecentSearchRepository
import search.queries.ApolloClientHolder

class SearchDataSources(
    val graphQlDataSource: ApolloClientHolder,
    val recentSearchResultsDataSource: RecentSearchRepository,
    val predictiveSearchDataSource: PredictiveSearchRepository,
)
