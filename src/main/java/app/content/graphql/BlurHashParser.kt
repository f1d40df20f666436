/*
 * Reads a JSON object that may hold a blurHashString into OnImagePublishedMedia4, through the
 * companion's parse.
 */
package app.content.graphql

import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class BlurHashParser : ResponseAdapter<OnImagePublishedMedia4> {
  companion object {
    val BLUR_HASH_FIELDS = listOf("blurHashString")

    fun parse(reader: JsonReader, adapterContext: CustomScalarAdapters): OnImagePublishedMedia4 {
      var blurHashString: String? = null
      loop@while (true) {
        // selectName gives the index of the next matched name, and any other result ends the loop.
        // A missing field or a JSON null both leave blurHashString null.
        when (reader.selectName(BLUR_HASH_FIELDS)) {
          0 -> blurHashString = CustomScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return OnImagePublishedMedia4(
          blurHashString = blurHashString
      )
    }
  }
}
