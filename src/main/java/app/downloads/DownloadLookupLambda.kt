/*
 * Tracks download statuses for a user's downloads, in one of two modes chosen by `variant`.
 * Variant 0 takes a user id and queries the media ids of that user's downloads, observing both
 * metadata tables. Each id list it produces goes to a variant 1 instance, which turns the download
 * manager's `downloadStatuses` into statuses for just those ids. An `EmitEmptyLambda` is passed
 * alongside so an `EmptyResult` can be emitted.
 */
package app.downloads

import app.sync.FlowAdapter
import androidx.datastore.preferences.protobuf.e0_2
import brightcove.StatusForMediaIdsLambda
import flow.BookmarkFlow
import flow.FlowCollector
import flows.distinctFlow
import flows.emitAll
import flows.mapWith
import flows.transformLatest
import app.metadata.dao.MetaDataQueryCallable
import session.UserIdHolder
import sources.StateFlowAdapter
import sqlstore.QueryObservingBlock

internal class DownloadLookupLambda(val repository: DownloadsRepository, private val variant: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Any?>, value: Any?) {
        // Any variant other than 0 takes the media-id path, and a value of the wrong type fails
        // here with ClassCastException.
        if (variant == 0) {
            invokeForUser(scope, value as UserIdHolder)
        } else {
            // The element type is erased, so only the list itself is checked here and a non-String
            // element would fail later, when it is read.
            @Suppress("UNCHECKED_CAST")
            invokeForMediaIds(scope, value as List<String>)
        }
    }

    private suspend fun invokeForUser(scope: FlowCollector<Any?>, userId: UserIdHolder) {

        val dao = repository.downloadsMetaDataDataSource.dao

        // The join matches `contentId` to `foreignContentId`, so only downloads with a user row
        // for this id are returned; the single placeholder is bound on the next line.
        val query = e0_2.p(1, "SELECT brightcoveMediaId FROM PersistedDownloadMetaData INNER JOIN PersistedUserMetaData as user\n            ON contentId = user.foreignContentId WHERE user.userId = ?")

        query.bindString(1, userId.userId)

        // Observes both tables so the media ids are re-queried on every change
        val observedQuery = QueryObservingBlock(
            dao.database,
            arrayOf("PersistedDownloadMetaData", "PersistedUserMetaData"),
            MetaDataQueryCallable(dao, query, 2),
            null
        )

        scope.emitAll(
            BookmarkFlow(
                EmitEmptyLambda(),
                FlowAdapter(
                    StateFlowAdapter(observedQuery).transformLatest(DownloadLookupLambda(repository, 1)),
                    4
                )
            )
        )
    }

    private suspend fun invokeForMediaIds(
        scope: FlowCollector<Any?>,
        brightcoveMediaIds: List<String>,
    ) {
        val downloads = repository.brightcoveDownloadsDataSource

        scope.emitAll(
            mapWith(
                StatusForMediaIdsLambda(downloads, brightcoveMediaIds, null),
                downloads.downloadStatuses
            ).distinctFlow()
        )
    }
}
