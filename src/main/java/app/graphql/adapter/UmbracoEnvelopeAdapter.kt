/*
 * Top of the envelope chain: it reads its one response key through ContentEnvelopeAdapter, which
 * goes on to ByIdEntryAdapter for the byId entry, and returns the wrapper object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.ContentEnvelope
import app.episodes.UmbracoData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object UmbracoEnvelopeAdapter: j_2<UmbracoData> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UmbracoData {
    var umbraco: ContentEnvelope? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> umbraco = ContentEnvelopeAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // The field is required: it is read without nullable(), and umbraco!! throws a
    // NullPointerException when the key never appeared.
    return UmbracoData(
      umbraco = umbraco!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmbracoData) = throw UnsupportedOperationException()

  /** The name the query classes reach this adapter by. */
  val instance get() = this
}
