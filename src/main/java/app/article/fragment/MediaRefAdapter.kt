/*
 * Reads a media reference (its __typename, mediaId and optional duration) into
 * OnBaseMediaDetailPagePublishedContent; ContentTypeAdapter calls it after rewinding to the object
 * start.
 */
package app.article.fragment

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class MediaRefAdapter : ResponseAdapter<OnBaseMediaDetailPagePublishedContent> {
  companion object {

    val mediaFieldNames: List<String> = listOf("__typename", "mediaId", "duration")

    fun parseMediaRef(reader: JsonReader, adapterContext: AdapterContext): OnBaseMediaDetailPagePublishedContent {
      // __typename and mediaId are required through !!, so a missing one throws a
      // NullPointerException, while duration may stay null.
      var __typename: String? = null
      var duration: String? = null
      var mediaId: String? = null
      while (true) {
        // Keys may come in any order, and results 0 to 2 follow mediaFieldNames, so "duration" at
        // index 2 is read by case 2; any other result builds the object.
        when (reader.selectName(mediaFieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
          1 -> mediaId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
          2 -> duration = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> return OnBaseMediaDetailPagePublishedContent(__typename = __typename!!, mediaId = mediaId!!, duration = duration)
        }
      }
    }
  }
}
