package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.episodes.PageInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object PageInfoAdapter: Adapter<PageInfo> {
  /**
   * The key order sets the branch numbers, so index 1 is hasNextPage, not endCursor.
   */
  val responseKeys: List<String> = listOf("startCursor", "hasNextPage", "endCursor",
      "hasPreviousPage")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageInfo {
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
    // Both flags are required and throw if missing. Either cursor may be null.
    return PageInfo(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) = throw UnsupportedOperationException()
}
