/*
 * Builds EpisodeBySeasonFragment in two passes over one JSON object. The first pass reads
 * __typename. The parser then rewinds and hands the whole object to
 * VideoTeaserDetailPublishedContentParser for the detail fields.
 */
package app.content.graphql

import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class EpisodeBySeasonParser : ResponseAdapter<EpisodeBySeasonFragment> {
  companion object {
    val TYPENAME_FIELDS = listOf("__typename")

    /**
     * The reader must be able to rewind, so it has to come from a buffered obj(true) adapter. An
     * object without __typename throws at the !! when the result is built.
     */
    fun parse(reader: JsonReader, adapterContext: CustomScalarAdapters): EpisodeBySeasonFragment {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(TYPENAME_FIELDS)) {
          0 -> __typename = CustomScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the inline fragment reads all of its fields
      reader.rewind()
      val onVideoTeaserDetailPublishedContent = VideoTeaserDetailPublishedContentParser.parse(reader, adapterContext)
      return EpisodeBySeasonFragment(
          __typename = __typename!!,
          onVideoTeaserDetailPublishedContent = onVideoTeaserDetailPublishedContent
      )
    }
  }
}
