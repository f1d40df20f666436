package app.content.graphql2

import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.obj
import app.podcast.graphql.Content
import app.podcast.graphql.UmbracoWrapper
import json.JsonReader

internal object ContentDocumentAdapter: ResponseAdapter<UmbracoWrapper> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoWrapper {
    var content: Content? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A repeated "content" field overwrites the earlier value; any other selectName result
        // ends the loop.
        0 -> content = ByIdDocumentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // Required: throws when "content" never appeared.
    return UmbracoWrapper(
      content = content!!
    )
  }
}
