/*
 * Holds a RemoteConfigDataSource as a public property and adds no behaviour of its own.
 */
package config

import remoteconfig.RemoteConfigDataSource

class RemoteConfigRepository(
    val remoteConfigDataSource: RemoteConfigDataSource,
)
