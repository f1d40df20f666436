// Alias names under which the app's code names library and app classes.
package stationdata

typealias StationDataSource = app.stations.StationDataSource
