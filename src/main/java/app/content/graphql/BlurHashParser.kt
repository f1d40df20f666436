package app.content.graphql

import adapter.AdapterContext
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader

/**
 * Same field reading as OnImagePublishedMediaParser, but it builds OnImagePublishedMedia4.
 */
abstract class BlurHashParser : ResponseAdapter<OnImagePublishedMedia4> {
  companion object {
    val BLUR_HASH_FIELDS = listOf("blurHashString")

    fun parse(reader: ResponseReader, adapterContext: AdapterContext): OnImagePublishedMedia4 {
      var blurHashString: String? = null
      loop@while (true) {
        when (reader.selectName(BLUR_HASH_FIELDS)) {
          0 -> blurHashString = ScalarAdapters.NullableStringAdapter.fromJson(reader, ScalarRegistry.Empty)
          else -> break@loop
        }
      }
      // blurHashString stays null when the field is missing or null.
      return OnImagePublishedMedia4(
          blurHashString = blurHashString
      )
    }
  }
}
