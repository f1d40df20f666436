package app.content.adapter2

import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.ImageBlurHash

/**
 * blurHashString is nullable, so a missing or null hash gives an ImageBlurHash holding null rather
 * than an error.
 */
internal object BlurHashAdapter : ResponseAdapter<ImageBlurHash> {
  val RESPONSE_NAMES: List<String> = listOf("blurHashString")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    ImageBlurHash {
    var __blurHashString: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __blurHashString =
          Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return ImageBlurHash(
      blurHashString = __blurHashString
    )
  }

}
