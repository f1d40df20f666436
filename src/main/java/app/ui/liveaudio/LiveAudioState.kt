/*
 * Bundles a live audio snapshot: an optional station type, the media lifecycle state and a
 * user-stop flag.
 */
package app.ui.liveaudio

import app.playback.state.LifecycleState
import app.radio.model.StationType

data class LiveAudioState(
    val selectedStationType: StationType?,
    val mediaState: LifecycleState,
    val didUserStopLiveAudio: Boolean
) {
    /**
     * The output starts with Data rather than the class name.
     */
    override fun toString(): String =
        "Data(selectedStationType=$selectedStationType, mediaState=$mediaState, didUserStopLiveAudio=$didUserStopLiveAudio)"
}
