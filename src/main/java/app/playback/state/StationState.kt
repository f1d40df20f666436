/*
 * Lets playback state code call a station's AudioStreamType StationState.
 */
package app.playback.state

typealias StationState = AudioStreamType
