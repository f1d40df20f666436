/*
 * Unwraps the content field and passes it to ByIdDocumentAdapter, returning an UmbracoWrapper. It
 * forms the middle link between UmbracoDocumentAdapter and the by-id audio content parse.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.Content
import app.podcast.graphql.UmbracoWrapper
import json.JsonReader

internal object ContentDocumentAdapter: ResponseAdapter<UmbracoWrapper> {
  private val FIELD_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoWrapper {
    var content: Content? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() is not buffered here, because this level never rewinds.
        0 -> content = ByIdDocumentAdapter.obj().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // content!! throws NullPointerException when the content field was missing, so content is
    // required.
    return UmbracoWrapper(
      content = content!!
    )
  }

    /**
     * Only reading is supported; writing throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UmbracoWrapper) = throw UnsupportedOperationException()
}
