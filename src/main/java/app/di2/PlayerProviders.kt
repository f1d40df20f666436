/*
 * Builds the playback data provider, the podcast cache manager and the live audio, mini player and
 * video player view models. playbackDataProvider and videoPlayerViewModel each build their own
 * AuthClaimsSource over the component's auth repository and give that one object both to the
 * resume repository and to the object they return. podcastCacheManager reaches the player through
 * playbackRepositoryProvider instead of calling playbackDataProvider. The player view models take
 * their stations and live stream from liveRadio(component), read once per function.
 */
@file:JvmName("PlayerProviders")

package app.di2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventLogger
import app.auth.AuthClaimsSource
import app.auth.refresh.AuthRepository
import app.brightcove.BrightcoveIxveTroResumeDataSource
import app.brightcove2.IxveTroResumeRepository
import app.catalog.CatalogHolder
import app.color.PodcastCacheManager
import app.content.detail.ContentDetailRepository
import app.downloads.DownloadsRepository
import app.json.StringJsonWriter
import app.logging.RemoteConfigRepository
import app.playback2.PlaybackDataProvider
import app.playback3.PlayerAnalyticsController
import app.search.LiveStreamStarter
import app.settings3.TabSettings
import app.ui.liveaudio.LiveAudioViewModel
import app.player3.PlayerViewModel
import app.ui3.VideoPlayerViewModel
import com.brightcove.player.edge.OfflineCatalog
import app.usecase.FlowUseCase
import app.usecase.UseCase
import buildinfo.BuildConfigInfo
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvetro.resume.ApolloClientHolder
import kotlinx.coroutines.Dispatchers
import model.pair.NamedValue
import navigation2.AppNavigator

// The player's repositories and the live audio screen's view model, from the application
// component's providers.

fun playbackDataProvider(component: ApplicationComponent): PlaybackDataProvider {
    // One client reference goes into the resume data source's holder.
    val apolloClient = component.apolloClientProvider.get() as ApolloClient
    // The resume repository below and the provider get this same claims object, so both read
    // sign-in claims through one source.
    val claims = AuthClaimsSource(component.authRepositoryProvider.get() as AuthRepository)
    // The arguments are positional: the liveRadio streams are read when this runs, and
    // Dispatchers.IO comes before Dispatchers.Main, so swapping the last two would swap the roles
    // the provider gives them.
    return PlaybackDataProvider(
        component.contentDetailRepositoryProvider.get() as ContentDetailRepository,
        liveRadio(component).streams,
        component.downloadsContentRepositoryProvider.get() as DownloadsRepository,
        component.playerAnalyticsListenerProvider.get() as PlayerAnalyticsController,
        claims,
        IxveTroResumeRepository(BrightcoveIxveTroResumeDataSource(ApolloClientHolder(apolloClient)), claims),
        component.contentMapperProvider.get() as ContentMapper,
        Dispatchers.IO,
        Dispatchers.Main,
    )
}

/**
 * The podcast queries get their own Apollo holder over the shared client, and the player and tab
 * settings come from the component's providers.
 */
fun podcastCacheManager(component: ApplicationComponent): PodcastCacheManager = PodcastCacheManager(
    component.playbackRepositoryProvider.get() as PlaybackDataProvider,
    app.podcast.graphql.ApolloClientHolder(component.apolloClientProvider.get() as ApolloClient),
    component.tabSettingsProvider.get() as TabSettings,
    Dispatchers.IO,
)

/**
 * The app is used only for the build info passed to StringJsonWriter alongside a remote-config
 * repository that reads the minimum_version_code and latest_version_code keys from
 * FirebaseRemoteConfig's shared instance on Dispatchers.IO.
 */
fun liveAudioViewModel(component: ApplicationComponent, app: Application): LiveAudioViewModel {
    // liveRadio is read once, so the starter's stations and live stream come from the same object.
    val radio = liveRadio(component)
    // One starter fills two of the view model's constructor slots, so both roles act on the same
    // stations and stream.
    val starter = LiveStreamStarter(radio.stations, radio.liveStream)
    return LiveAudioViewModel(
        component.appNavigatorProvider.get() as AppNavigator,
        component.downloadsContentRepositoryProvider.get() as DownloadsRepository,
        component.podcastCacheManagerProvider.get() as PodcastCacheManager,
        starter,
        starter,
        StringJsonWriter(
            RemoteConfigRepository(NamedValue("minimum_version_code", "latest_version_code"), FirebaseRemoteConfig.getInstance(), Dispatchers.IO),
            // PackageInfoCompat's version code: PackageInfo.longVersionCode is API 28, the app starts from 26.
            BuildConfigInfo.of(app),
        ),
    )
}

/** The mini player's view model: each of its use cases reads the app's one player. */
fun playerViewModel(component: ApplicationComponent): PlayerViewModel {
    // Both use cases below wrap this one provider.
    val playback = component.playbackRepositoryProvider.get() as PlaybackDataProvider
    val radio = liveRadio(component)
    // lifecycle fills three of the view model's slots and player fills four. The order of these
    // positional arguments decides which wrapper serves each role.
    val lifecycle = FlowUseCase(playback)
    val player = UseCase(playback)
    return PlayerViewModel(
        component.appNavigatorProvider.get() as AppNavigator,
        lifecycle, player, player, lifecycle, player, lifecycle,
        LiveStreamStarter(radio.stations, radio.liveStream),
        player,
    )
}

/**
 * The video player's view model: the video that [handle] names (the player's intent extras), looked
 * up in the catalog, with the signed-in user's saved position.
 */
fun videoPlayerViewModel(component: ApplicationComponent, handle: SavedStateHandle): VideoPlayerViewModel {
    // Only the starter's stations and live stream are taken from the radio.
    val radio = liveRadio(component)
    // The resume repository and the view model share this claims object, so the saved position is
    // looked up for the same signed-in user the view model sees.
    val claims = AuthClaimsSource(component.authRepositoryProvider.get() as AuthRepository)
    return VideoPlayerViewModel(
        LiveStreamStarter(radio.stations, radio.liveStream),
        component.eventLoggerProvider.get() as EventLogger,
        CatalogHolder(component.offlineCatalogProvider.get() as OfflineCatalog),
        IxveTroResumeRepository(BrightcoveIxveTroResumeDataSource(ApolloClientHolder(component.apolloClientProvider.get() as ApolloClient)), claims),
        claims,
        handle,
    )
}
