package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.CursorPageInfo
import app.evtaza.TeaserList
import app.evtaza.TeaserItem
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object PageInfoAndItemsAdapter : Adapter<TeaserList> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TeaserList {
    var _pageInfo: CursorPageInfo? = null
    var _items: List<TeaserItem?>? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES, so pageInfo is 0 and items is 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapterContext)
        1 -> _items = TeaserPageAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // A missing pageInfo throws NullPointerException. A missing items field leaves the list null.
    return TeaserList(
        _pageInfo!!,
        _items
    )
  }

  val RESPONSE_NAMES = listOf("pageInfo", "items")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TeaserList) = throw UnsupportedOperationException()
}
