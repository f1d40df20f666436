package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Edge
import app.evtaza.TopReelList
import app.evtaza.TopReelPageInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object EdgesPageAdapter : Adapter<TopReelList> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TopReelList {
    var _edges: List<Edge?>? = null
    var _pageInfo: TopReelPageInfo? = null
    while (true) {
      // edges is index 0 and pageInfo is index 1, matching RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _edges = NodeListAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        1 -> _pageInfo = CursorPageInfoAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // edges may be absent and stays null. A missing pageInfo throws NullPointerException.
    return TopReelList(
        _edges,
        _pageInfo!!
    )
  }

  val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: TopReelList) = throw UnsupportedOperationException()
}
