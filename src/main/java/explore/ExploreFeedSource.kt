/*
 * Builds explore feed flows driven by the app foreground notifier's state. Each state passes
 * through DelayedEmitLambda with one minute, onStart adds an initial emission, and a final
 * transformLatest maps each tick to content. The two methods differ only in the start lambda and
 * the final transformer, which receives the media type filter in the second method.
 */
package explore

import app.content4.MediaTypeFilter
import app.home.SuspendBranch
import app.content5.ExploreEmitLambda
import exploredata.MediaTypeEmitLambda
import app.home.MediaFlowContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ads.config.ExploreDataSources
import app.playback.timing.DelayedEmitLambda
import kotlin.time.Duration.Companion.minutes

// Both variants store the repository the same way.
class ExploreFeedSource(val exploreRepository: ExploreDataSources, variant: Int) {

    fun loadFeed(): Flow<*> {
        val exploreDataSource = exploreRepository.exploreDataSource
        // transformLatest cancels any DelayedEmitLambda block still running for the previous state
        // as soon as a new state arrives.
        val ticks = exploreDataSource.appForegroundNotifier.state.transformLatest(
            DelayedEmitLambda(
                1.minutes,
                null
            )
        )
        return ticks
            .onStart(ExploreEmitLambda(2, null))
            .transformLatest(MediaFlowContinuation(null, exploreDataSource, 19))
    }

    fun loadFeedByMediaType(mediaType: MediaTypeFilter): Flow<*> {
        val exploreDataSource = exploreRepository.exploreDataSource
        val ticks = exploreDataSource.appForegroundNotifier.state.transformLatest(
            DelayedEmitLambda(
                1.minutes,
                null
            )
        )
        return ticks
            .onStart(MediaTypeEmitLambda(2, null))
            .transformLatest(SuspendBranch(null, exploreDataSource, mediaType, 22))
    }
}
