/*
 * Acts as a collector that emits on the controller's resumeChannel for each null player metadata
 * value and ignores non-null values.
 */
package app.playback

import app.playback.state.PlayerMetaData

class AwaitNullEventCollector(private val controller: PlaybackSessionController) :
    suspend (PlayerMetaData?) -> Unit {
    override suspend fun invoke(value: PlayerMetaData?) {
        if (value == null) {
            controller.resumeChannel.emit(Unit)
        }
    }
}
