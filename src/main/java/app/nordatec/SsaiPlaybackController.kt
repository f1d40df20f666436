/*
 * Controller for server-side ad insertion. playVideo hands an SsaiPlayAction to withPlayback, and
 * that action processes the video through ssaiComponent only when the component is set and an ad
 * tag is given.
 */
package app.nordatec

import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import kotlin.time.Duration

class SsaiPlaybackController(playback2: ExoMediaPlayback) :
    BasePlaybackController(playback2) {
    var ssaiComponent: SSAIComponent?=null
        set(value) { field=value}

    var videoView:BaseVideoView?=null
        set(value) {field=value}


    override fun playVideo(video: Video, initialTime: Duration, adTag: String?) {

        withPlayback(
            this.playback,
            SsaiPlayAction(video,this,initialTime,adTag)
        )

    }

}
