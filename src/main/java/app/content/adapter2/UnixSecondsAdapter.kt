/*
 * Reads a PublishedAt object from its single "unixSeconds" integer key. The value stays null when
 * the key is missing or its value is null. LivestreamVideoTeaserDetailAdapter and
 * VideoPodcastTeaserDetailAdapter reach it through obj(false). toJson always throws
 * UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.PublishedAt

internal object UnixSecondsAdapter : ResponseAdapter<PublishedAt> {
  val RESPONSE_NAMES: List<String> = listOf("unixSeconds")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    PublishedAt {
    var __unixSeconds: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter accepts a JSON null, so {"unixSeconds": null} and {} both give
        // PublishedAt(unixSeconds = null).
        0 -> __unixSeconds =
          NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return PublishedAt(
      unixSeconds = __unixSeconds
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublishedAt) = throw UnsupportedOperationException()
}
