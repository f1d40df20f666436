package app.playback

import app.playback.state.PlaybackEvent

/** Emits a stop event on [stopChannel]. */
internal suspend fun PlaybackSessionController.stopPlaybackJob() {
    // Shares stopChannel with the start events from loadVideoJob and loadSourceJob.
    stopChannel.emit( PlaybackEvent.Stop)
}
