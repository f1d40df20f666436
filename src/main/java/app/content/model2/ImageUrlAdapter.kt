/*
 * Reads the optional "_url" field of an object into an InternalLink; toJson always throws, so the
 * adapter only reads.
 */
package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ImageUrlAdapter : j_2<InternalLink> {
  val keys: List<String> = listOf("_url")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): InternalLink {
    var url: String? = null

    // Only index 0 keeps the loop going. A repeated "_url" keeps its last value, and a missing or
    // null "_url" leaves url null.
    while (true) {
      when (reader.selectName(keys)) {
        0 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    return InternalLink(
        url = url
    )
  }

    /**
     * Writing is unsupported: every call throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: InternalLink) = throw UnsupportedOperationException()
}
