/*
 * Reads a JSON object that may hold a blurHashString into OnImagePublishedMedia, through the
 * companion's parse.
 */
package app.content.graphql

import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class OnImagePublishedMediaParser : ResponseAdapter<OnImagePublishedMedia> {
  companion object {
    val FIELD_NAMES = listOf("blurHashString")

    fun parse(reader: JsonReader, adapterContext: CustomScalarAdapters): OnImagePublishedMedia {
      var blurHashString: String? = null
      loop@while (true) {
        // Any result other than index 0 ends the loop, so both a missing field and a JSON null
        // give a null blurHashString.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> blurHashString = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return OnImagePublishedMedia(
          blurHashString = blurHashString
      )
    }
  }
}
