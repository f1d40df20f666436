// Alias names under which the app's code names library and app classes.
package app.radio.model

typealias StationPlayback = app.radio.model.PlayingStationInfo
