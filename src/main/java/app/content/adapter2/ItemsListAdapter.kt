package app.content.adapter2

import androidx.fragment.app.G0_2
import execution.AdapterContext
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.CurrentShows
import app.content5.Item
import util.HashUtils

/**
 * Each element of items is read through TeaserDetailAdapter. A missing items key leaves the list
 * null rather than empty.
 */
internal object ItemsListAdapter : ResponseAdapter<CurrentShows> {
  val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    CurrentShows {
    var __items: List<Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __items = HashUtils.readList(G0_2.a(G0_2.b(TeaserDetailAdapter, false)), reader,
          adapterContext)
        else -> break
      }
    }
    return CurrentShows(
      items = __items
    )
  }

}
