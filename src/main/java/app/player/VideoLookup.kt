// Names under which the video player reads the catalog lookup's results (offline/catalog/OfflineCatalogListener).
package app.player

typealias VideoLookupFound = app.offlinevideo.VideoHolder
typealias VideoLookupUnavailable = app.offlinevideo.NoVideoResult
typealias VideoLookup = app.offlinevideo.VideoLookup
typealias VideoLookupNotFound = app.offlinevideo.VideoLookupNotFound
