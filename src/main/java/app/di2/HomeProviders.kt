@file:JvmName("HomeProviders")

package app.di2

import ads.config.ExploreDataSources
import androidx.lifecycle.ProcessLifecycleOwner
import app.content5.ExploreDependencies
import app.evtaza.ApolloContainer
import androidx.lifecycle.SavedStateHandle
import catchup.AudioCatchupViewModel
import catchup.VideoCatchupViewModel
import catchup.reels.MediaReelViewModel
import app.contentstate.ContentStateStore
import app.playback.timing.BackgroundTimeObserver
import app.playback.timing.TimeTrackerState
import com.apollographql.apollo3.ApolloClient
import explore.ExploreFeedSource
import explore.state.ExploreViewModel
import navigation2.AppNavigator

/**
 * The application component's one explore feed (its exploreFeedSourceProvider): the explore page
 * from the content API, loaded again when the app comes back after a minute or more in the
 * background (the app's lifecycle writes the background spans into the feed's time tracker).
 */
fun exploreFeedSource(component: ApplicationComponent): ExploreFeedSource {
    val timeTracker = TimeTrackerState()
    ProcessLifecycleOwner.get().lifecycle.addObserver(BackgroundTimeObserver(timeTracker))
    return ExploreFeedSource(
        ExploreDataSources(
            ExploreDependencies(component.apolloClientProvider.get() as ApolloClient, timeTracker),
            component.contentStateStoreProvider.get() as ContentStateStore,
        ),
        0,
    )
}

/** The explore screen's (home tab's) view model. */
fun exploreViewModel(component: ApplicationComponent): ExploreViewModel =
    ExploreViewModel(component.exploreFeedSourceProvider.get() as ExploreFeedSource, component.appNavigatorProvider.get() as AppNavigator,
        ApolloContainer(component.apolloClientProvider.get() as ApolloClient))

/** The audio catch-up page's (audio tab's) view model. */
fun audioCatchupViewModel(component: ApplicationComponent): AudioCatchupViewModel =
    AudioCatchupViewModel(ApolloContainer(component.apolloClientProvider.get() as ApolloClient), component.appNavigatorProvider.get() as AppNavigator)

/** The video catch-up page's (video tab's) view model. */
fun videoCatchupViewModel(component: ApplicationComponent): VideoCatchupViewModel =
    VideoCatchupViewModel(ApolloContainer(component.apolloClientProvider.get() as ApolloClient), component.appNavigatorProvider.get() as AppNavigator)

/** A reel's "show all" page's view model (CatchupMediaReelsRoute's arguments in [handle]). */
fun mediaReelViewModel(component: ApplicationComponent, handle: SavedStateHandle): MediaReelViewModel =
    MediaReelViewModel(handle, ApolloContainer(component.apolloClientProvider.get() as ApolloClient), component.appNavigatorProvider.get() as AppNavigator)
