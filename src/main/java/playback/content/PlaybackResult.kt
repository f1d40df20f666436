/*
 * Sealed root of playback outcomes, so when-expressions over it are exhaustive.
 */
package playback.content

sealed interface PlaybackResult
