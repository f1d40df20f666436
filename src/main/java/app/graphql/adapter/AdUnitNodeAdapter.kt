package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.episodes.AdUnitNode
import app.episodes.Children
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
abstract class AdUnitNodeAdapter: Adapter<AdUnitNode> {
  /**
   * read sits in the companion, so it can be called without an instance of this abstract class.
   */
  companion object {
    val responseKeys: List<String> = listOf("_id", "adUnitId", "_children")

    fun read(reader: JsonReader, adapterContext: CustomScalarAdapters): AdUnitNode {
      var _id: String? = null
      var adUnitId: String? = null
      var _children: Children? = null
      loop@ while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> adUnitId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _children = ContentConnectionAdapter.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // _id is mandatory. adUnitId and _children stay null when absent.
      return AdUnitNode(
        _id = _id!!,
        adUnitId = adUnitId,
        _children = _children
      )
    }
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdUnitNode) = throw UnsupportedOperationException()
}
