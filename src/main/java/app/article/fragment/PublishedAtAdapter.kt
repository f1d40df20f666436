/*
 * Reads a PublishedAt object holding only unixSeconds. The value is optional, so an empty object
 * yields PublishedAt(null). Writing is not supported and throws UnsupportedOperationException.
 */
package app.article.fragment

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

object PublishedAtAdapter : ResponseAdapter<PublishedAt> {
  val fieldNames: List<String> = listOf(
      "unixSeconds"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt {
    var unixSeconds: Int? = null
    while (true) {
      val index = reader.selectName(fieldNames)
      // Index 0 is the only listed name, so any other result ends the loop, and a repeated key
      // keeps its last value.
      if (index == 0) {
        unixSeconds = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
      } else {
        break
      }
    }
    return PublishedAt(
      `unixSeconds` = unixSeconds
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublishedAt) = throw UnsupportedOperationException()
}
