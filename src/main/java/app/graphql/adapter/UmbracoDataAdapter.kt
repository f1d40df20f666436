/*
 * Top of the audio-data chain: it reads its one response key into AudioData, then goes down
 * through ContentDataAdapter and ByIdDataAdapter to AudioContentNodeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.episodes.AudioData
import app.episodes.UmbracoContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object UmbracoDataAdapter: j_2<AudioData> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AudioData {
    var umbraco: UmbracoContent? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> umbraco = ContentDataAdapter.obj(false).fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // The key is required: it is read without nullable(), and umbraco!! throws when the loop ends
    // without it.
    return AudioData(
      umbraco = umbraco!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioData) = throw UnsupportedOperationException()

  /** The name the query classes reach this adapter by. */
  val instance get() = this
}
