package app.content.adapter2

import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.PublishedAt

/**
 * unixSeconds is nullable, so a missing or null value gives a PublishedAt holding null instead of
 * throwing.
 */
internal object UnixSecondsAdapter : ResponseAdapter<PublishedAt> {
  val RESPONSE_NAMES: List<String> = listOf("unixSeconds")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    PublishedAt {
    var __unixSeconds: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __unixSeconds =
          Adapters.NullableIntAdapter.read(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return PublishedAt(
      unixSeconds = __unixSeconds
    )
  }

}
