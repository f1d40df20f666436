package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza._Children1
import app.evtaza.Item2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object ItemsListAdapter : Adapter<_Children1> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): _Children1 {
    var _items: List<Item2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _items = IdNameItemAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Nothing here is forced with !!, so an absent items field yields a null list, not an error.
    return _Children1(
        _items
    )
  }

  val RESPONSE_NAMES = listOf("items")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: _Children1) = throw UnsupportedOperationException()
}
