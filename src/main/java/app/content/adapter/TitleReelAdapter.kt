package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.Node
import app.evtaza.TopReelDetail
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object TitleReelAdapter : Adapter<Node> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Node {
    var _title: String? = null
    var _reelDetail: TopReelDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        // Unlike the title branch, reelDetail goes through TypedIdAdapter with true passed to
        // G0_2.b.
        1 -> _reelDetail = TypedIdAdapter.obj(true).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Both title and reelDetail are optional and stay null when absent.
    return Node(
        _title,
        _reelDetail
    )
  }

  val RESPONSE_NAMES = listOf("title", "reelDetail")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Node) = throw UnsupportedOperationException()
}
