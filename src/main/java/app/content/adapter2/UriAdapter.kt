package app.content.adapter2

import execution.AdapterContext
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import app.content5.TeaserImage

/**
 * uri is read as a nullable string, so a missing or null value yields a TeaserImage with uri null
 * without failing.
 */
internal object UriAdapter : ResponseAdapter<TeaserImage> {
  val RESPONSE_NAMES: List<String> = listOf("uri")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    TeaserImage {
    var __uri: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __uri =
          Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return TeaserImage(
      uri = __uri
    )
  }

}
