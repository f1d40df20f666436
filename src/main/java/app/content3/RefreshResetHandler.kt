/*
 * On a successful result of any type, sets the owner's isBookmarked to false. Failures leave it
 * unchanged.
 */
package app.content3

import app.content.ApiResult
import app.content.ApiSuccessResult

class RefreshResetHandler(
    private val owner: MediaBrowseViewModel,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        if (result !is ApiSuccessResult) return
        owner.isBookmarked.emit(false)
    }
}
