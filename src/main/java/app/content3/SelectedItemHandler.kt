/*
 * Takes a successful hero-section result and publishes its section's id and URL as the selected
 * content id and then the selected media URL. Non-success results publish nothing.
 */
package app.content3

import app.content.ApiResult
import app.content.ApiSuccessResult
import app.content4.ContentId
import app.content4.MediaUrl
import app.preview.AudioHeroSection

class SelectedItemHandler(
    private val owner: MediaBrowseViewModel,
) : suspend (ApiResult<AudioHeroSection>) -> Unit {

    override suspend fun invoke(result: ApiResult<AudioHeroSection>) {
        if (result !is ApiSuccessResult) return

        val stoppedInfo = result.data.heroSection.section
        owner.selectedContentId.emit(ContentId(stoppedInfo.id))
        owner.selectedMediaUrl.emit(MediaUrl(stoppedInfo.url))
    }
}
