/*
 * Gives one media id's download metadata for a user, in a mode chosen by `variant`. Variant 0
 * forwards the stored metadata for that user. Any other variant combines that metadata with the
 * download manager's statuses through `MergeStatusLambda`, or emits `CompletedStatus` when there
 * is no user.
 */
package app.downloads

import flows.CombinedFlow
import flow.FlowCollector
import flows.distinctFlow
import flows.emitAll
import session.UserIdHolder
import sources.StateFlowAdapter
import status.CompletedStatus

internal class DownloadMetaDataLambda(
    private val repository: DownloadsRepository,
    private val mediaId: String,
    private val variant: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Any?>, value: Any?) {
        if (variant == 0) {
            // This cast is non-null, so a null value fails in variant 0, while the other branch
            // accepts null.
            invokeLookup(scope, value as UserIdHolder)
        } else {
            invokeEmit(scope, value as UserIdHolder?)
        }
    }

    private suspend fun invokeLookup(scope: FlowCollector<Any?>, userId: UserIdHolder) {
        scope.emitAll(
            repository.downloadsMetaDataDataSource.getDownloadForUser(mediaId, userId.userId)
        )
    }

    private suspend fun invokeEmit(scope: FlowCollector<Any?>, userId: UserIdHolder?) {

        scope.emitAll(
            userId?.userId?.let {
                CombinedFlow(
                    repository.downloadsMetaDataDataSource.getDownloadForUser(mediaId, it).distinctFlow(),
                    repository.brightcoveDownloadsDataSource.downloadStatuses,
                    MergeStatusLambda(3, null, 1)
                )
            } ?: StateFlowAdapter(CompletedStatus, 4)
        )
    }

}
