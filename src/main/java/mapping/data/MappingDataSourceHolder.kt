/*
 * Wraps a single SettingsProvider, exposed read-only as dataSource.
 */
package mapping.data

import app.settings3.SettingsProvider

class MappingDataSourceHolder(
    val dataSource: SettingsProvider,
)
