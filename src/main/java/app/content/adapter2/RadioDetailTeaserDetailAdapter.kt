/*
 * Reads a RadioDetailPublishedContent made of a required headline string and a required header
 * image. The header image is parsed by PublishedContentAdapter.pageContentAdapter through a
 * buffered object wrapper. The keys may arrive in either order. toJson always throws
 * UnsupportedOperationException.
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
import app.content5.HeaderImageSource
import app.content5.RadioDetailPublishedContent

internal object RadioDetailTeaserDetailAdapter : ResponseAdapter<RadioDetailPublishedContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    RadioDetailPublishedContent {
    var __headline: String? = null
    var __headerImage: HeaderImageSource? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // obj(true) buffers the nested image object first. A JSON null is not filtered out here,
        // because this branch has no nullable() wrapper.
        1 -> __headerImage =
          PublishedContentAdapter.pageContentAdapter.obj(true).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // Both keys are mandatory. If either never appeared, its !! throws NullPointerException here
    // rather than during reading. A key given twice keeps its last value.
    return RadioDetailPublishedContent(
      headline = __headline!!,
      headerImage = __headerImage!!
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: RadioDetailPublishedContent) = throw UnsupportedOperationException()
}
