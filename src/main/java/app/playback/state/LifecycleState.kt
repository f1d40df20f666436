package app.playback.state

/**
 * The player's lifecycle as the screens see it. NONE is the value before any player reports a
 * state; STARTED is the only value that counts as playing and BUFFERING the only one that counts
 * as buffering.
 */
enum class LifecycleState {
    NONE,
    IDLE,
    BUFFERING,
    PREPARED,
    STARTED,
    PLAYING,
    PAUSED,
    RESUMED,
    ENDED,
}
