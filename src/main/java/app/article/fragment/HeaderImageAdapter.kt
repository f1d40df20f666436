/*
 * Reads the required headerImage field of a published-content object into
 * OnBaseDetailPagePublishedContent, parsing the image through ContentTypeAdapter.imageMediaVariant
 * as a buffered object.
 */
package app.article.fragment

import com.apollographql.apollo3.api.obj
import l6.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class HeaderImageAdapter : ResponseAdapter<OnBaseDetailPagePublishedContent> {
  companion object {

    val headerImageFieldNames: List<String> = listOf("headerImage")

    fun parseHeaderImage(reader: JsonReader, adapterContext: AdapterContext): OnBaseDetailPagePublishedContent {
      var headerImage: VideoPoster? = null
      // A repeated headerImage key keeps the last value; if the key never appears, the !! below
      // throws a NullPointerException.
      while (reader.selectName(headerImageFieldNames) == 0) {
        headerImage = ContentTypeAdapter.imageMediaVariant.obj(true).fromJson(reader, adapterContext) as VideoPoster?
      }
      return OnBaseDetailPagePublishedContent(headerImage!!)
    }
  }
}
