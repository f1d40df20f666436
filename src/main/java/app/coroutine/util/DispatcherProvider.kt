// The video player view model keeps the app's analytics logger under this name.
package app.coroutine.util

typealias DispatcherProvider = app.analytics.EventLogger
