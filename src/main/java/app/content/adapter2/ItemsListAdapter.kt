/*
 * Reads a CurrentShows object whose "items" array is parsed one element at a time by
 * TeaserDetailAdapter. The list stays null when the key never appears. toJson always throws
 * UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.CurrentShows
import app.content5.Item
internal object ItemsListAdapter : ResponseAdapter<CurrentShows> {
  val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    CurrentShows {
    var __items: List<Item?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() is applied before list(), so it covers each element rather than the whole
        // array. For example, [{...}, null] gives a list of size 2 whose second entry is null.
        0 -> __items = TeaserDetailAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return CurrentShows(
      items = __items
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CurrentShows) = throw UnsupportedOperationException()
}
