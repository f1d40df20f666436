/*
 * Wraps a downstream FlowCollector and maps each loading, success or error result to an
 * AppUpdateState by comparing version codes with the installed build; Loading emits nothing.
 */
package appupdate

import app.content.flow.AppUpdateState
import buildinfo.BuildConfigInfo
import kotlinx.coroutines.flow.FlowCollector
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import versioninfo.AppVersionInfo

/**
 * Turns each version-info result into the app update state, against the installed build.
 */
class AppUpdateStateCollector(
    private val collector: FlowCollector<Any?>,
    private val buildConfigInfo: BuildConfigInfo,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resource = value as DataState<*>
        when (resource) {
            Loading -> Unit
            is ApiSuccessResult -> {
                val versionInfo = resource.data as AppVersionInfo
                val currentVersion = buildConfigInfo.versionCode
                val optionalUpdate = versionInfo.latestVersionCode > currentVersion
                // The minimum is checked first, so it wins. With installed 40, minimum 42 and
                // latest 45, the update is required; minimum 38 gives optional; latest 40 gives up
                // to date, since both checks are strict.
                if (versionInfo.minimumVersionCode > currentVersion) {
                    collector.emit(AppUpdateState.REQUIRED_UPDATE_AVAILABLE)
                } else if (optionalUpdate) {
                    collector.emit(AppUpdateState.OPTIONAL_UPDATE_AVAILABLE)
                } else {
                    collector.emit(AppUpdateState.UP_TO_DATE)
                }
            }
            is ApiErrorResult -> collector.emit(AppUpdateState.ERROR)
        }
    }
}
