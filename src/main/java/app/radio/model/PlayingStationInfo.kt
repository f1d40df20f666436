/*
 * Pairs a station type with its previous, current and next songs, any of which may be null.
 */
package app.radio.model

data class PlayingStationInfo(val station: StationType, val lastSong: PlayingStationDetail?, val currentSong: PlayingStationDetail?, val nextSong: PlayingStationDetail?)
