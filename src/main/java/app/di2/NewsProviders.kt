/*
 * Builds the news article and news feed view models. Each function reads the component's Apollo
 * client once and passes it to repositories it constructs itself, so each call makes new topic,
 * article, news and related-item repositories. The navigator, the auth repository and the
 * news-details and localizations repositories come from the component's providers. Each cast
 * assumes its provider returns that type and throws ClassCastException at creation otherwise.
 */
@file:JvmName("NewsProviders")

package app.di2

import androidx.lifecycle.SavedStateHandle
import app.auth.refresh.AuthRepository
import app.evtaza.ApolloContainer
import article.data.ArticleRepository
import com.apollographql.apollo3.ApolloClient
import details.NewsDetailsRepository
import localization.LocalizationsRepository
import model.ArticleGraphQlDataSource
import navigation2.AppNavigator
import news.NewsRepository
import news.detail.NewsDetailRepository
import news.feed.NewsViewModel
import news.topics.TopicsRepository
import newsdetail.NewsDetailViewModel
import related.RelatedItemsRepository

/** The news article screen's view model (NewsDetailsDestination's arguments in [handle]). */
fun newsDetailViewModel(component: ApplicationComponent, handle: SavedStateHandle): NewsDetailViewModel {
    // The news repository and the related-items container get this one client reference.
    val apolloClient = component.apolloClientProvider.get() as ApolloClient
    return NewsDetailViewModel(
        component.appNavigatorProvider.get() as AppNavigator,
        handle,
        NewsRepository(NewsDetailRepository(apolloClient)),
        RelatedItemsRepository(ApolloContainer(apolloClient)),
        component.newsDetailsRepositoryProvider.get() as NewsDetailsRepository,
        component.localizationsRepositoryProvider.get() as LocalizationsRepository,
    )
}

/** The news feed's view model: topics, the selected topic's articles, whether someone is signed in. */
fun newsViewModel(component: ApplicationComponent): NewsViewModel {
    // The topics and article repositories get this one client reference.
    val apolloClient = component.apolloClientProvider.get() as ApolloClient
    return NewsViewModel(
        component.appNavigatorProvider.get() as AppNavigator,
        TopicsRepository(apolloClient),
        ArticleRepository(ArticleGraphQlDataSource(apolloClient)),
        component.authRepositoryProvider.get() as AuthRepository,
    )
}
