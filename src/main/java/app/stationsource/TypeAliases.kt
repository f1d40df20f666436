// Alias names under which the app's code names library and app classes.
package app.stationsource

typealias StationSelectionSource = app.stationselection.StationSelectionSource
