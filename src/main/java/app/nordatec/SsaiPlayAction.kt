package app.nordatec

import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import kotlin.time.Duration

/**
 * Loads one video into the playback and starts it at initialTime. SSAI processing runs only when
 * both a component and an ad tag exist.
 */
class SsaiPlayAction
    (
    private val video: Video,private val owner:SsaiPlaybackController,private val initialTime:Duration,private val adTag:String?) : (ExoMediaPlayback) -> Unit {

    override fun invoke(playback: ExoMediaPlayback) {
        // If the playlist is currently empty then just add the video;
        // otherwise replace the first one
        val playlist = playback.playlist
        if (!playlist.isEmpty()) {
            playback.replace(0, video)
            playback.setCurrentIndex(0)
        } else {
            playback.add(video)
        }
        // Only process the video with SSAI if an ad tag is given
        val ssaiComponent = owner.ssaiComponent
        if (ssaiComponent != null && adTag != null) {
            // Runs after the video is in the playlist and before playback starts.
            ssaiComponent.processVideo(video)
        }
        // A negative initialTime is passed through unchanged.
        playback.play(initialTime.inWholeMilliseconds)
    }

}
