// The video player view model looks its video up in the Brightcove catalog through this.
package app.telemetry

typealias TelemetryTracker = app.catalog.CatalogHolder
