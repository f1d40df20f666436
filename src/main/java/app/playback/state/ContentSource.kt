package app.playback.state

/**
 * Where an audio stream comes from: a live station, a podcast episode, pre-recorded content, an
 * embedded section or a download.
 */
sealed interface ContentSource : StreamType.Audio
