package app.content.graphql

import adapter.AdapterContext
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader

/**
 * Reads like PublishedAtAdapter but yields PublishedAt4; iso8601 is left unparsed.
 */
object Iso8601Adapter : ResponseAdapter<PublishedAt4> {
  val FIELD_NAMES = listOf("iso8601")

  override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): PublishedAt4 {
    var iso8601: String? = null
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> iso8601 = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
        else -> break@loop
      }
    }
    // An absent or null field gives PublishedAt4(null).
    return PublishedAt4(
        iso8601 = iso8601
    )
  }
}
