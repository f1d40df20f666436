/*
 * Reads a BaseDetailPageContent from three required keys. "_id" and "headline" are non-null
 * strings, and "headerImage" is a buffered object parsed by
 * PublishedContentAdapter.chapterTextHolderAdapter. The JSON key "_id" fills the id property.
 * toJson always throws UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.BaseDetailPageContent
import app.content5.ChapterTextHolder

internal object TeaserDetailFieldsAdapter : ResponseAdapter<BaseDetailPageContent> {
  val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "headline",
      "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
      BaseDetailPageContent {
    var __id: String? = null
    var __headline: String? = null
    var __headerImage: ChapterTextHolder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // "_id" is index 0 in RESPONSE_NAMES. StringAdapter rejects a JSON null during the read
        // rather than returning null.
        0 -> __id =
            StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> __headline =
            StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // obj(true) buffers the whole image object before chapterTextHolderAdapter reads it.
        2 -> __headerImage =
            PublishedContentAdapter.chapterTextHolderAdapter.obj(true).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // If any of the three keys is missing, its !! throws NullPointerException here. A key given
    // twice keeps its last value.
    return BaseDetailPageContent(
        id = __id!!,
        headline = __headline!!,
        headerImage = __headerImage!!
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: BaseDetailPageContent) = throw UnsupportedOperationException()
}
