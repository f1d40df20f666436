/*
 * Reads a paging info object from JSON into PageInfo, accepting its fields in any order and
 * building the result once no further listed field follows. Writing PageInfo back to JSON throws
 * UnsupportedOperationException.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object PageInfoAdapter : j_2<PageInfo>
{
  /**
   * selectName answers with an index into this list, so the branches 0 to 3 below must keep the
   * same order.
   */
  val FIELD_NAMES = listOf("startCursor", "hasNextPage", "endCursor", "hasPreviousPage")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageInfo
  {
    // Each slot stays null until its field is read, and a repeated field overwrites the earlier
    // value.
    var startCursor: String? = null
    var hasNextPage: Boolean? = null
    var endCursor: String? = null
    var hasPreviousPage: Boolean? = null

    // Runs until selectName gives an index outside 0..3, e.g. endCursor may arrive before
    // startCursor.
    while (true)
    {
      when (reader.selectName(FIELD_NAMES))
      {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

        1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)

        2 -> endCursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

        3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)

        else ->
        {
          // Both flags are required and throw if they are missing, while the cursors may be null.
          return PageInfo(startCursor, hasNextPage!!, endCursor, hasPreviousPage!!)
        }
      }
    }
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PageInfo) = throw UnsupportedOperationException()
}
