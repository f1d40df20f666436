@file:JvmName("PodcastProviders")

package app.di2

import app.color.PodcastCacheManager
import app.color.PodcastRepository
import app.contentstate.ContentStateStore
import androidx.lifecycle.SavedStateHandle
import app.auth.refresh.AuthRepository
import app.media.MediaRepository
import app.podcast.PodcastPageViewModel
import app.podcast.PodcastRepositoryHolder
import app.podcast.PodcastUseCase
import app.podcast.VideoPodcastPageViewModel
import com.apollographql.apollo3.ApolloClient
import navigation2.AppNavigator

// The podcast pages' repositories, from the application component's providers.

/**
 * The application component's one podcast repository (its podcastRepositoryProvider): the podcast
 * queries, the app's header previews (contentStateStoreProvider, which the pages write), and the
 * app's one podcast playlist cache (the player's next episode).
 */
fun podcastRepository(component: ApplicationComponent): PodcastRepository = PodcastRepository(
    app.podcast.graphql.ApolloClientHolder(component.apolloClientProvider.get() as ApolloClient),
    component.contentStateStoreProvider.get() as ContentStateStore,
    component.podcastCacheManagerProvider.get() as PodcastCacheManager,
)

/** The podcast page's details (observePodcast) over the application component's podcast repository. */
fun podcastUseCase(component: ApplicationComponent): PodcastUseCase =
    PodcastUseCase(component.podcastRepositoryProvider.get() as PodcastRepository, 0)

/** The podcast page's episodes source over the application component's podcast repository. */
fun podcastRepositoryHolder(component: ApplicationComponent): PodcastRepositoryHolder =
    PodcastRepositoryHolder(component.podcastRepositoryProvider.get() as PodcastRepository, 0)

/** The audio podcast page's view model (melvatra.MelvaTraScreen's arguments in [handle]). */
fun podcastPageViewModel(component: ApplicationComponent, handle: SavedStateHandle): PodcastPageViewModel =
    PodcastPageViewModel(handle, podcastUseCase(component), podcastRepositoryHolder(component), component.appNavigatorProvider.get() as AppNavigator,
        component.bookmarkRepositoryProvider.get() as MediaRepository, (component.authRepositoryProvider.get() as AuthRepository).isLoggedIn)

/** The video podcast page's view model (detailscreen.DetailScreen's arguments in [handle]). */
fun videoPodcastPageViewModel(component: ApplicationComponent, handle: SavedStateHandle): VideoPodcastPageViewModel =
    VideoPodcastPageViewModel(handle, podcastUseCase(component), podcastRepositoryHolder(component), component.appNavigatorProvider.get() as AppNavigator,
        component.bookmarkRepositoryProvider.get() as MediaRepository, (component.authRepositoryProvider.get() as AuthRepository).isLoggedIn)
