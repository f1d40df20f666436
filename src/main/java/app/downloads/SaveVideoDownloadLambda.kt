/*
 * Handles the result of fetching a video for a download. A success carrying a `VideoHolder`
 * records the content-to-media-id mapping and starts a DRM license request on the download
 * manager's own scope. It also stores the download metadata together with a user row. Any other
 * result or payload returns without effect.
 */
package app.downloads

import app.download.tasks.DrmLicenseRequest
import app.metadata.dao.insertUserMetaDataSuspend

import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ImageUrls

import app.bytes.DownloadMetaData

import results.ApiSuccessResult
import app.result.DataState

import kotlinx.coroutines.launch

import app.offlinevideo.VideoHolder

import user.UserId

import time.Instant

internal class SaveVideoDownloadLambda(
    val repository: DownloadsRepository,
    private val request: DownloadMetaData,
    private val userId: String
) : suspend (DataState<*>) -> Unit {

    override suspend fun invoke(`result`: DataState<*>) {

        when (result) {
            is ApiSuccessResult -> {
                when (val videoHolder = result.data) {
                    is VideoHolder -> {

                        // The media id comes from the fetched video, not from
                        // `request.brightcoveMediaId`, which is what gets persisted below.
                        repository.activeDownloads.put(
                            request.contentId,
                            BrightcoveMediaId(videoHolder.video.id)
                        )

                        val downloads = repository.brightcoveDownloadsDataSource
                        // `launch` returns at once, so the insert below does not wait for the
                        // license request.
                        downloads.scope.launch(
                            downloads.settings
                        ) { DrmLicenseRequest(downloads, videoHolder.video)() }

                        // `foreignContentId` takes `request.contentId.value`, which is what the
                        // user join in `DownloadLookupLambda` matches on. `imageSrc` is saved only
                        // when it is `ImageUrls`; otherwise the URL is null. Each row reads the
                        // clock separately, so the two timestamps can differ slightly.
                        val dao = repository.downloadsMetaDataDataSource.downloadsMetaDataDao
                        // Both rows are written in one transaction on the database's transaction
                        // executor.
                        dao.insertUserMetaDataSuspend(PersistedDownloadMetaData(
                            request.contentId, request.contentType,
                            request.overline, request.headline,
                            (request.imageSrc as? ImageUrls)?.defaultUrl,
                            request.relativePathUrl, request.brightcoveMediaId,
                            Instant(System.currentTimeMillis())
                        ), PersistedUserMetaData(
                            userId = UserId(userId),
                            foreignContentId = request.contentId.value, createdAt = Instant(System.currentTimeMillis())
                        ))
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }


}
