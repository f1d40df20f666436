// Alias names under which the app's code names library and app classes.
package app.content4

typealias EpisodeCursor = app.content4.ItemCursor
typealias MediaId = app.content4.BrightcoveMediaId
typealias PodcastId = app.content4.ContentId
typealias RelativePathUrl = app.content4.MediaUrl
typealias Url = app.content4.MediaUrl
