package app.result

/**
 * The state of a request as the repositories emit it: [Loading] until the request is done, then an
 * [ApiResult] ([ApiSuccessResult] with the value, or [ApiErrorResult] with the reason).
 */
sealed interface DataState<out T>

/**
 * A finished request: [ApiSuccessResult] or [ApiErrorResult].
 */
sealed interface ApiResult<out T> : DataState<T>

/**
 * The request succeeded with [data].
 */
data class ApiSuccessResult<out T>(@JvmField val data: T) : ApiResult<T>

/**
 * The request failed for [error].
 */
data class ApiErrorResult(@JvmField val error: ErrorReason) : ApiResult<Nothing>
