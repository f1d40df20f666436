// The key lists of this package's Java holders (IdFieldKeys.keys, UrlSchemaKeys.keys, ...) are raw
// Lists of the response names.
package app.content.adapter2

import com.apollographql.apollo3.api.json.JsonReader

@Suppress("UNCHECKED_CAST")
internal fun JsonReader.selectName(names: List<*>): Int = selectName(names as List<String>)
