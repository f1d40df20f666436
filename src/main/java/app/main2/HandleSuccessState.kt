/*
 * On a successful result, sets MainViewModel's loadingFlag to true; any other DataState leaves the
 * flag unchanged.
 */
package app.main2

import result.ApiSuccessResult
import app.result.DataState

internal suspend fun HandleSuccessState(destination: DataState<*>, bookmark: MainViewModel) {
    if (destination is ApiSuccessResult) {
        val flag = bookmark.loadingFlag
        flag.emit(true)
    }
}
