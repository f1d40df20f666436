package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Children
import app.evtaza.Item1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object ItemsHolderAdapter : Adapter<Children> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Children {
    var _items: List<Item1?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Elements are read with IdNameAdapter, not the IdNameItemAdapter that ItemsListAdapter
        // uses.
        0 -> _items = IdNameAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // An absent items field leaves the list null.
    return Children(
        _items
    )
  }

  val RESPONSE_NAMES = listOf("items")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Children) = throw UnsupportedOperationException()
}
