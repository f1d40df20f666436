@file:JvmName("SearchProviders")

package app.di2

import app.search.SearchDataSources
import app.search.SearchRepository
import app.search.recent.RecentSearchRepository
import app.search2.SearchViewModel
import com.apollographql.apollo3.ApolloClient
import com.squareup.moshi.Moshi
import navigation2.AppNavigator
import okhttp3.OkHttpClient
import search.PredictiveSearchClient
import search.createPredictiveSearchApi
import search.predictiveSearchUrl
import search.queries.ApolloClientHolder
import za.co.ellevio.plus.App

/**
 * The application component's one search repository (case 100, searchRepositoryProvider): search
 * through the content API, the recent searches in the app's "recent_search_results" DataStore and
 * the predictive-search endpoint (its address from the search.predictive_url setting).
 */
fun searchRepository(component: ApplicationComponent, app: App): SearchRepository =
    SearchRepository(
        SearchDataSources(
            ApolloClientHolder(component.apolloClientProvider.get() as ApolloClient),
            RecentSearchRepository(app),
            PredictiveSearchClient(createPredictiveSearchApi(predictiveSearchUrl(), OkHttpClient(), Moshi.Builder().build())),
        ),
    )

/** The search screen's view model: the one search repository in each of its roles. */
fun searchViewModel(component: ApplicationComponent): SearchViewModel {
    val repository = component.searchRepositoryProvider.get() as SearchRepository
    return SearchViewModel(component.appNavigatorProvider.get() as AppNavigator, repository, repository, repository, repository)
}
