// Alias names under which the app's code names library and app classes.
package app.events

typealias EventListenerGroup = app.events.BrightcoveEventListenerWrapper
