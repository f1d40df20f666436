/*
 * Copies a successful Boolean result into the owner's isBookmarked. Any non-success result is
 * ignored and leaves the bookmark state as it was.
 */
package app.content3

import app.content.ApiResult
import app.content.ApiSuccessResult

class ErrorEventHandler(
    private val owner: MediaBrowseViewModel,
) : suspend (ApiResult<Boolean>) -> Unit {

    override suspend fun invoke(result: ApiResult<Boolean>) {
        if (result !is ApiSuccessResult) return
        owner.isBookmarked.emit(result.data)
    }
}
