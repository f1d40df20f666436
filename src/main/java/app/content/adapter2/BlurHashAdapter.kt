/*
 * Reads a JSON object into an ImageBlurHash using only the "blurHashString" key. The field stays
 * null when that key is absent or its value is null. Writing is not supported, because toJson
 * always throws UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.ImageBlurHash

internal object BlurHashAdapter : ResponseAdapter<ImageBlurHash> {
  /**
   * The position in this list is the index that selectName returns, so index 0 stands for
   * "blurHashString".
   */
  val RESPONSE_NAMES: List<String> = listOf("blurHashString")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    ImageBlurHash {
    var __blurHashString: String? = null
    // Keeps reading keys until selectName returns something other than 0. If a key repeats, the
    // later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __blurHashString =
          NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return ImageBlurHash(
      blurHashString = __blurHashString
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ImageBlurHash) = throw UnsupportedOperationException()
}
