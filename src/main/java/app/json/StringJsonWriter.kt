package app.json

import app.content.flow.AppUpdateState
import app.content.flow.ContentCollectSuspend
import app.logging.RemoteConfigRepository
import buildinfo.BuildConfigInfo
import kotlinx.coroutines.flow.Flow

/**
 * The app update state: the version info from the remote config against the installed build.
 */
class StringJsonWriter(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val buildConfigInfo: BuildConfigInfo,
) {
    fun flow(): Flow<AppUpdateState> =
        kotlinx.coroutines.flow.flow(ContentCollectSuspend(remoteConfigRepository.flow, buildConfigInfo))
}
