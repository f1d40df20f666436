/*
 * Gives app.logging.RemoteConfigRepository the name RemoteConfigDataSource in this package.
 */
package remoteconfig

typealias RemoteConfigDataSource = app.logging.RemoteConfigRepository
