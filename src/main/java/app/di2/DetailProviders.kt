@file:JvmName("DetailProviders")

package app.di2

import app.playback2.PlaybackDataProvider
import androidx.lifecycle.SavedStateHandle
import app.content.ApolloClientHolder
import app.content.detail.ContentDetailRepository
import app.contentdetail.screen.ContentDetailViewModel
import app.contentstate.ContentStateStore
import app.episodes.ApolloSource
import app.pages.SeasonEpisodesViewModel
import com.apollographql.apollo3.ApolloClient
import app.media.MediaRepository
import navigation2.AppNavigator

/**
 * The application component's one content detail repository (its contentDetailRepositoryProvider),
 * with the app's one store of the header previews (shared with the podcast pages).
 */
fun contentDetailRepository(component: ApplicationComponent): ContentDetailRepository =
    ContentDetailRepository(
        ApolloSource(component.apolloClientProvider.get() as ApolloClient),
        component.contentStateStoreProvider.get() as ContentStateStore,
    )

/** The content detail screen's view model (ContentDetailDestination's arguments in [handle]). */
fun contentDetailViewModel(component: ApplicationComponent, handle: SavedStateHandle): ContentDetailViewModel =
    ContentDetailViewModel(
        handle,
        component.contentDetailRepositoryProvider.get() as ContentDetailRepository,
        component.appNavigatorProvider.get() as AppNavigator,
        component.bookmarkRepositoryProvider.get() as MediaRepository,
        component.downloadsRepository(),
        component.playbackRepositoryProvider.get() as PlaybackDataProvider,
    )

/** The season page's view model (app.pages.SeasonEpisodesScreen's arguments in [handle]). */
fun seasonEpisodesViewModel(component: ApplicationComponent, handle: SavedStateHandle): SeasonEpisodesViewModel =
    SeasonEpisodesViewModel(
        handle,
        component.contentDetailRepositoryProvider.get() as ContentDetailRepository,
        ApolloClientHolder(component.apolloClientProvider.get() as ApolloClient),
        component.appNavigatorProvider.get() as AppNavigator,
    )
