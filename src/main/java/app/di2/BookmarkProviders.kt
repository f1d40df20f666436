@file:JvmName("BookmarkProviders")

package app.di2

import app.auth4.AuthStateRepository
import app.bookmarks3.ApolloClientHolder
import app.media.MediaRepository
import app.mycontent.MyContentViewModel
import com.apollographql.apollo3.ApolloClient
import app.playback2.PlaybackDataProvider
import navigation2.AppNavigator

// The user's saved content (bookmarks and follows), from the application component's providers.

/**
 * The application component's one bookmark repository (its bookmarkRepositoryProvider), which
 * reloads the saved content when the stored sign-in state changes.
 */
fun bookmarkRepository(component: ApplicationComponent): MediaRepository = MediaRepository(
    ApolloClientHolder(component.apolloClientProvider.get() as ApolloClient),
    component.authStateRepositoryProvider.get() as AuthStateRepository,
)

/** The "my content" screen's view model. */
fun myContentViewModel(component: ApplicationComponent): MyContentViewModel =
    MyContentViewModel(component.bookmarkRepositoryProvider.get() as MediaRepository, component.appNavigatorProvider.get() as AppNavigator, component.downloadsRepository(),
        component.playbackRepositoryProvider.get() as PlaybackDataProvider)
