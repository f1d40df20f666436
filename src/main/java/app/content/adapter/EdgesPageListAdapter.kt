package app.content.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.CatchupReelList
import app.evtaza.CatchupReelPageInfo
import app.evtaza.ReelEdge
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object EdgesPageListAdapter : Adapter<CatchupReelList> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CatchupReelList {
    var _edges: List<ReelEdge?>? = null
    var _pageInfo: CatchupReelPageInfo? = null
    while (true) {
      // edges uses NodeWrapperAdapter per element, and pageInfo uses PagedCursorInfoAdapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _edges = NodeWrapperAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        1 -> _pageInfo = PagedCursorInfoAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // edges may stay null. pageInfo is required and throws NullPointerException if absent.
    return CatchupReelList(
        _edges,
        _pageInfo!!
    )
  }

  val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CatchupReelList) = throw UnsupportedOperationException()
}
