/*
 * Reads the content field through ByIdContentAdapter into an UmbracoContentDetail. It sits between
 * UmbracoContentAdapter and PublishedContentAdapter kind 5.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.ContentByIdDetail
import app.podcast.graphql.UmbracoContentDetail
import json.JsonReader

internal object ContentFieldAdapter: ResponseAdapter<UmbracoContentDetail> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoContentDetail {
    var content: ContentByIdDetail? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() is not buffered because nothing at this level rewinds.
        0 -> content = ByIdContentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing content field makes content!! throw NullPointerException, so the field is required
    // even though ByIdContentAdapter allows a null byId inside it.
    return UmbracoContentDetail(
      content = content!!
    )
  }

    /**
     * Serializing throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UmbracoContentDetail) = throw UnsupportedOperationException()
}
