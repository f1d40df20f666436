package app.content.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import app.content5.CurrentShows
import app.content5.Item
import util.HashUtils

/**
 * Each element of items is read through TeaserDetailAdapter. A missing items key leaves the list
 * null rather than empty.
 */
internal object ItemsListAdapter : Adapter<CurrentShows> {
  val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
    CurrentShows {
    var __items: List<Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __items = HashUtils.readList(TeaserDetailAdapter.obj(false).nullable(), reader,
          adapterContext)
        else -> break
      }
    }
    return CurrentShows(
      items = __items
    )
  }

}
