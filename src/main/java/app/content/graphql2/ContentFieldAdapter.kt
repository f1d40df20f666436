package app.content.graphql2

import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.obj
import app.podcast.graphql.ContentByIdDetail
import app.podcast.graphql.UmbracoContentDetail
import json.JsonReader

internal object ContentFieldAdapter: ResponseAdapter<UmbracoContentDetail> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoContentDetail {
    var content: ContentByIdDetail? = null

    // Stops at the first selectName result other than 0; a repeated "content" keeps the last
    // value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> content = ByIdContentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // Throws when "content" is absent.
    return UmbracoContentDetail(
      content = content!!
    )
  }
}
