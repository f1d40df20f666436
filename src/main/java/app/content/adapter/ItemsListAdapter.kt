package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.ItemsContainer
import app.evtaza.TeaserPage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object ItemsListAdapter : Adapter<ItemsContainer> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ItemsContainer {
    var _items: List<TeaserPage>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _items = IdNameItemAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Nothing here is forced with !!, so an absent items field yields a null list, not an error.
    return ItemsContainer(
        _items
    )
  }

  val RESPONSE_NAMES = listOf("items")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ItemsContainer) = throw UnsupportedOperationException()
}
