package app.content.graphql

import adapter.AdapterContext
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader

/**
 * Keeps iso8601 as text without parsing it.
 */
object PublishedAtAdapter : ResponseAdapter<PublishedAt> {
  val FIELD_NAMES = listOf("iso8601")

  override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): PublishedAt {
    var iso8601: String? = null
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> iso8601 = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
        else -> break@loop
      }
    }
    // An absent or null field gives PublishedAt(null).
    return PublishedAt(
        iso8601 = iso8601
    )
  }
}
