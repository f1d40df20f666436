/*
 * Reads a ReelNode from title and reelDetail for NodeWrapperAdapter, mirroring TitleReelAdapter
 * with TypedIdFieldAdapter and the catchup types. Both fields are optional, so absent or JSON null
 * values leave null arguments.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.CatchupReelDetail
import app.evtaza.ReelNode
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object TitleReelDetailAdapter : j_2<ReelNode> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReelNode {
    var _title: String? = null
    var _reelDetail: CatchupReelDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        // Buffering through obj(true) is needed because TypedIdFieldAdapter rewinds the reader and
        // reads the reelDetail object twice; that rewind relies on the object having been buffered
        // here.
        1 -> _reelDetail = TypedIdFieldAdapter.obj(true).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return ReelNode(
        _title,
        _reelDetail
    )
  }

  val RESPONSE_NAMES = listOf("title", "reelDetail")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ReelNode) = throw UnsupportedOperationException()
}
