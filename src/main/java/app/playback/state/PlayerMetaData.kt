/*
 * Gives CorePlayerMetaData a second name within the playback state package.
 */
package app.playback.state

typealias PlayerMetaData = CorePlayerMetaData
