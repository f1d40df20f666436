package app.shared

import app.brightcove2.IxveTroResumeRepository
import app.claims.UserId
import app.content4.BrightcoveMediaId
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.asDataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resume.IxveTroResume
import kotlin.coroutines.Continuation

/**
 * Body of [IxveTroResumeRepository.observeIxveTroResume] for one user-claims value: signed out
 * there is nothing saved (an empty list); signed in, the saved entries of [items] are loaded
 * (Loading, then the list or the error).
 */
class IxveTroResumeRepository_ObserveIxveTroResume(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: IxveTroResumeRepository,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : suspend (FlowCollector<DataState<List<IxveTroResume>>>, UserId?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState<List<IxveTroResume>>>, userId: UserId?) {
        if (userId == null) {
            collector.emit(ApiSuccessResult(emptyList()))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val videoIds = items as List<BrightcoveMediaId>
        collector.emitAll(
            flow { emit(owner.brightcoveIxveTroResumeDataSource.fetchIxveTroResume(userId, videoIds)) }.asDataState(),
        )
    }
}
