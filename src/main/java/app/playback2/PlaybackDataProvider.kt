package app.playback2

import X6.u_2
import kotlinx.coroutines.CoroutineDispatcher
import app.auth.AuthClaimsSource
import app.di2.ContentMapper
import app.content.detail.ContentDetailRepository
import app.downloads.DownloadsRepository
import e7.d_2
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import app.playback.state.SuccessState
import app.playback.state.PlayerState
import app.playback.state.UiStateIdle
import kotlinx.coroutines.flow.Flow
import app.playback3.PlayerAnalyticsListener
import app.brightcove2.IxveTroResumeRepository
import app.playback.PlaybackSessionController
import app.playback.content
import state.ContentDefaults
import app.stations2.StationRepository

class PlaybackDataProvider(
    contentDetailRepository: ContentDetailRepository,
    stationsRepository: StationRepository,
    downloadsRepository: DownloadsRepository,
    playerManager: PlayerAnalyticsListener,
    authInfoProvider: AuthClaimsSource,
    /** Cross-device resume */
    brightcoveIxveTroResumeRepository: IxveTroResumeRepository,
    buildInfoProvider: ContentMapper,
    ioDispatcher: d_2,
    dispatcher: u_2
) {
    /**
     * Must be declared before playable, which reads its content flow, because property
     * initialisers run in declaration order.
     */
    val playbackSessionController = PlaybackSessionController(
        ContentDefaults,
        playerManager,
        authInfoProvider,
        brightcoveIxveTroResumeRepository,
        buildInfoProvider,
        ioDispatcher,
        dispatcher
    )
    /**
     * Stored for the playable flow. mapLatest cancels an unfinished resolvePlayable when the
     * current item changes.
     */
    val contentDetailRepository = contentDetailRepository
    val stationsRepository = stationsRepository
    val downloadsRepository = downloadsRepository

    // Подтягивает данные текущего элемента из репозиториев
    val playable = playbackSessionController.content.mapLatest { current ->
        this.contentDetailRepository.resolvePlayable(current, this.stationsRepository, this.downloadsRepository)
    }

    /** The session that drives the player: its lifecycle states and events. */
    val playbackInteractor: PlaybackSessionController
        get() = playbackSessionController

    /** What the player holds now: the playable of the current item, as its success state. */
    val playbackState
        get() = playable.map { it?.let(::SuccessState) }

    /** What the player holds, as the mini player reads it: [UiStateIdle] while it holds nothing to show. */
    val playerState: Flow<PlayerState>
        get() = playbackState.map { it ?: UiStateIdle }

    /** The session's player, as the mini player's use cases name it. */
    val player: PlaybackSessionController
        get() = playbackSessionController
}
