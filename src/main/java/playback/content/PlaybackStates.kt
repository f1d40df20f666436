package playback.content

/** Nothing to play yet: the video or its saved progress is still loading. */
data object PlaybackIdle : PlaybackResult

/** The catalog has no video under the requested id. */
data object PlaybackNotFound : PlaybackResult

/** The video exists but may not be played here (for example outside its region). */
data object PlaybackUnavailable : PlaybackResult
