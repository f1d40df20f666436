package app.playback.state

import app.radio.model.StationType

/**
 * A station's live audio stream.
 */
data class AudioStreamType(val stationType: StationType) : ContentSource
