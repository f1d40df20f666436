package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.episodes.ContentPageInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ContentPageInfoAdapter: Adapter<ContentPageInfo> {
  /**
   * Positions fix the branch numbers: startCursor 0, hasNextPage 1, endCursor 2, hasPreviousPage
   * 3.
   */
  val responseKeys: List<String> = listOf("startCursor", "hasNextPage", "endCursor",
      "hasPreviousPage")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      ContentPageInfo {
    var startCursor: String? = null
    var hasNextPage: Boolean? = null
    var endCursor: String? = null
    var hasPreviousPage: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> endCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break@loop
      }
    }
    // hasNextPage and hasPreviousPage must be present or this throws. The cursors may stay null.
    return ContentPageInfo(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentPageInfo) = throw UnsupportedOperationException()
}
