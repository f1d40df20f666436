package app.content.graphql

import adapter.AdapterContext
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader

/**
 * Builds OnImagePublishedMedia from a single optional field.
 */
abstract class OnImagePublishedMediaParser : ResponseAdapter<OnImagePublishedMedia> {
  companion object {
    val FIELD_NAMES = listOf("blurHashString")

    fun parse(reader: ResponseReader, adapterContext: AdapterContext): OnImagePublishedMedia {
      var blurHashString: String? = null
      loop@while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // Both a JSON null and an absent field leave blurHashString null.
          0 -> blurHashString = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
          else -> break@loop
        }
      }
      return OnImagePublishedMedia(
          blurHashString = blurHashString
      )
    }
  }
}
