package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.episodes.AdUnitTypedNode
import app.episodes.Children1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
abstract class AdUnitTypedNodeAdapter: Adapter<AdUnitTypedNode> {
  companion object {
    /**
     * This list adds __typename at index 2, so _children moves to index 3.
     */
    val responseKeys: List<String> = listOf("_id", "adUnitId", "__typename", "_children")

    fun read(reader: JsonReader, adapterContext: CustomScalarAdapters): AdUnitTypedNode {
      var _id: String? = null
      var adUnitId: String? = null
      var __typename: String? = null
      var _children: Children1? = null
      loop@ while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> adUnitId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _children = ItemConnectionAdapter.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // _id and __typename both throw if absent. adUnitId and _children may be null.
      return AdUnitTypedNode(
        _id = _id!!,
        adUnitId = adUnitId,
        __typename = __typename!!,
        _children = _children
      )
    }
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdUnitTypedNode) = throw UnsupportedOperationException()
}
