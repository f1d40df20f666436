package app.content3

import app.result.ApiResult
import app.result.ApiSuccessResult

class RefreshResetHandler(
    private val owner: MediaBrowseViewModel,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        // A failed refresh leaves the bookmark flag as it was.
        if (result !is ApiSuccessResult) return
        owner.isBookmarked.emit(false)
    }
}
