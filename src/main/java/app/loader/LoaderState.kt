package app.loader

import app.result.ErrorReason

/**
 * What a loader holds: the last loaded [data] (kept through a reload), the [error] of the last
 * load if it failed, and whether a load is running.
 */
data class LoaderState<out T>(
    val isRefreshing: Boolean = true,
    val error: ErrorReason? = null,
    val data: T? = null,
)
