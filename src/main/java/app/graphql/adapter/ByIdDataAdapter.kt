package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.episodes.AudioContentById
import app.episodes.AudioContentNode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ByIdDataAdapter: Adapter<AudioContentById> {
  val responseKeys: List<String> = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      AudioContentById {
    var byId: AudioContentNode? = null
    loop@ while (true) {
      // Index 0 is byId, the only key. Any other result ends the loop.
      when (reader.selectName(responseKeys)) {
        0 -> byId = AudioContentNodeAdapter.obj(true).nullable().fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // A missing byId gives an AudioContentById with a null byId rather than a failure.
    return AudioContentById(
      byId = byId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioContentById) = throw UnsupportedOperationException()
}
