/*
 * Builds an AdUnitNode from one JSON object through the companion's read, which fills _id,
 * adUnitId and _children from their positions in responseKeys and hands _children to
 * ContentConnectionAdapter. The class itself only defines toJson, which throws, so an AdUnitNode
 * can be read but not written back.
 */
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
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
abstract class AdUnitNodeAdapter: j_2<AdUnitNode> {
  companion object {
    /**
     * The order matters because selectName returns an index into this list, and the when branches
     * below are keyed by those indexes, so inserting a key shifts every branch.
     */
    val responseKeys: List<String> = listOf("_id", "adUnitId", "_children")

    fun read(reader: d_2, adapterContext: n_2): AdUnitNode {
      var _id: String? = null
      var adUnitId: String? = null
      var _children: Children? = null
      loop@ while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> adUnitId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(false) reads the nested object straight from the stream, and nullable() turns a
          // JSON null into a null _children without calling ContentConnectionAdapter.
          2 -> _children = ContentConnectionAdapter.obj(false).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // _id is required, so an object with no _id key throws a NullPointerException at _id!!,
      // while adUnitId and _children just stay null.
      return AdUnitNode(
        _id = _id!!,
        adUnitId = adUnitId,
        _children = _children
      )
    }
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdUnitNode) = throw UnsupportedOperationException()
}
