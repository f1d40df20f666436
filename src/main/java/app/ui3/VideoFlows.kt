package app.ui3

import app.ads.AdSource
import app.catalog.CatalogHolder
import app.catalog.fetchVideo
import app.content4.BrightcoveMediaId
import app.data.DataSource
import app.offlinevideo.VideoHolder
import app.result.ApiSuccessResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import resume.IxveTroResume
import kotlin.time.Duration

/** Where a saved resume entry starts the video. */
val IxveTroResume.position: Duration
    get() = playHeadPosition

/**
 * The lookup of each video id: a copy downloaded on the device as it is (as the first commit's
 * `app.media2.MediaRepository.openMedia` takes it first); else the catalog's: the loading state
 * first, then the video ([app.offlinevideo.VideoHolder]), [app.offlinevideo.NoVideoResult] when
 * geo-blocked, or an error.
 */
class VideoLookupFlow(
    private val catalog: CatalogHolder,
) : suspend (FlowCollector<Any?>, BrightcoveMediaId) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, videoId: BrightcoveMediaId) {
        // The offline catalog's lookup reads its database: off the main thread.
        val downloaded = withContext(Dispatchers.IO) { catalog.catalog.findOfflineVideoById(videoId.value) }
        if (downloaded != null) collector.emit(ApiSuccessResult(VideoHolder(downloaded, true))) else collector.fetchVideo(catalog, videoId.value)
    }
}

/** The saved resume positions of each video id. */
class VideoProgressFlow(
    private val repository: DataSource,
) : suspend (FlowCollector<Any?>, BrightcoveMediaId) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, videoId: BrightcoveMediaId) {
        collector.emitAll(repository.observeIxveTroResume(listOf(videoId)))
    }
}

/**
 * The player screen's state, rebuilt on every reload request: saved progress, catalog lookup,
 * signed-in user and the id whose cross-device resume was consumed, combined by
 * [VideoStateCombiner] kind 0.
 */
class VideoStateFlow(
    private val viewModel: VideoPlayerViewModel,
    private val userSource: AdSource,
) : suspend (FlowCollector<Any>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, reload: Unit) {
        collector.emitAll(
            combine(
                viewModel.progressState,
                viewModel.liveState,
                userSource.userClaimsFlow,
                viewModel.uiState,
                VideoStateCombiner(viewModel, 0),
            ),
        )
    }
}
