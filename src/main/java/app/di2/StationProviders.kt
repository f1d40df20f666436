@file:JvmName("StationProviders")

package app.di2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dalroza.StationViewModel
import app.station.StationFlowSource
import app.auth.refresh.AuthRepository
import app.core.AppDependencies
import app.eventstream.StationStreamApi
import app.evtaza.ApolloContainer
import app.livestream.LiveStreamPlayback
import app.livestream.LiveStreamRepository
import app.playback.timing.TimeTrackerState
import app.search.LiveStreamStarter
import app.station.StationSections
import app.station.StationVm
import app.stations.StationDataSource
import com.apollographql.apollo3.ApolloClient
import navigation2.AppNavigator
import app.playback2.PlaybackDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The live radio and the station data it plays from, the application component's one set (its liveRadioProvider): every
 * screen shares one [LiveStreamRepository] (its player is the app's live radio) and one
 * [LiveStreamPlayback] (its last error), which plays the live radio on the app's player.
 */
class LiveRadio(component: ApplicationComponent) {
    val apolloClient = component.apolloClientProvider.get() as ApolloClient
    val dependencies = AppDependencies(apolloClient, TimeTrackerState())
    val stations = StationDataSource(dependencies)
    val streams = app.stations2.StationRepository(dependencies, StationStreamApi.client())
    val liveStream = LiveStreamRepository(streams)
    val playback = LiveStreamPlayback(liveStream)

    init {
        // The live radio plays on the app's player (its session, made when a station first plays).
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            playback.playOn({ (component.playbackRepositoryProvider.get() as PlaybackDataProvider).playbackInteractor }, component.downloadsRepository().brightcoveCatalogDataSource, stations)
        }
    }
}

/** The application component's one live radio. */
fun liveRadio(component: ApplicationComponent): LiveRadio = component.liveRadioProvider.get() as LiveRadio

/** The station page's view model (StationDetailsScreen's arguments in [handle]). */
fun stationVm(component: ApplicationComponent, handle: SavedStateHandle): StationVm {
    val radio = liveRadio(component)
    return StationVm(
        handle,
        component.appNavigatorProvider.get() as AppNavigator,
        radio.stations,
        radio.stations,
        StationSections(ApolloContainer(radio.apolloClient)),
        LiveStreamStarter(radio.stations, radio.liveStream),
        radio.playback,
        radio.liveStream,
        radio.liveStream,
        radio.liveStream,
        radio.streams,
        component.authRepositoryProvider.get() as AuthRepository,
    )
}

/** The programme guide's view model (app.epg.navigation.EpgRoute's arguments in [handle]), over the live radio. */
fun stationGuideViewModel(component: ApplicationComponent, handle: SavedStateHandle): ViewModel {
    val radio = liveRadio(component)
    val starter = LiveStreamStarter(radio.stations, radio.liveStream)
    return StationViewModel(
        handle,
        component.appNavigatorProvider.get() as AppNavigator,
        app.schedule.StationRepository(app.bookmarks3.ApolloClientHolder(radio.apolloClient)),
        StationFlowSource(radio.stations, radio.liveStream),
        StationFlowSource(radio.stations, radio.liveStream),
        radio.liveStream,
        radio.liveStream,
        radio.liveStream,
        radio.playback,
        starter,
        starter,
    )
}
